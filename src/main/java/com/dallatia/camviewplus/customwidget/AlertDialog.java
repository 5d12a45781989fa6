/*
 * Wraps an Android Dialog around the view_alert_dialog layout. builder() inflates the layout,
 * keeps its title, message and two buttons, and creates the Dialog. Every other method uses those
 * fields, so builder() must be called first or they throw NullPointerException.
 */
package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * A dialog built in a chain: builder(), then title, message, buttons and cancelable, then show().
 * Each button runs its listener and closes the dialog; a button that is not set stays hidden.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private Button btnPos;
    private Button btnNeg;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        // Inflated with no parent, since setContentView makes the Dialog its parent.
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
        txtTitle = view.findViewById(R.id.txt_title);
        txtMsg = view.findViewById(R.id.txt_msg);
        btnPos = view.findViewById(R.id.btn_pos);
        btnNeg = view.findViewById(R.id.btn_neg);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        return this;
    }

    public AlertDialog setTitle(int resId) {
        txtTitle.setText(resId);
        return this;
    }

    public AlertDialog setMsg(int resId) {
        txtMsg.setText(resId);
        return this;
    }

    public AlertDialog setPositiveButton(int resId, View.OnClickListener listener) {
        return setButton(btnPos, resId, listener);
    }

    public AlertDialog setNegativeButton(int resId, View.OnClickListener listener) {
        return setButton(btnNeg, resId, listener);
    }

    /**
     * Shared by both button setters. The given listener runs before the dismiss, so it still sees
     * the open dialog. The listener must not be null, as it is called without a check.
     */
    private AlertDialog setButton(Button button, int resId, final View.OnClickListener listener) {
        button.setText(resId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * False keeps the Back key from closing the dialog, so only a button can close it.
     */
    public AlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
