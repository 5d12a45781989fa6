package com.dallatia.camviewplus.customwidget;

import android.app.Dialog;
import android.content.Context;

import com.dallatia.camviewplus.R;

/**
 * A dialog with a spinner, shown while work runs.
 */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.view_progress_dialog);
    }
}
