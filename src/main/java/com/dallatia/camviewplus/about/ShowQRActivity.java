/*
 * Builds the app's store page link from its package name, shows it as text and draws it as a 400
 * by 400 black on white QR code.
 */
package com.dallatia.camviewplus.about;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.QRCodeUtils;
import com.facebook.device.yearclass.YearClass;
import com.google.zxing.WriterException;

/**
 * Shares the app: its store link as a QR code.
 */
public class ShowQRActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qr);
        String link = "https://play.google.com/store/apps/details?id=" + getPackageName();
        ((TextView) findViewById(R.id.tv_store_link)).setText(link);
        try {
            ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(QRCodeUtils.createQRCodeBitmap(link, 400, 400,
                    null, null, null, Color.BLACK, Color.WHITE, YearClass.get(this)));
        } catch (WriterException e) {
            // If the QR code cannot be encoded, the whole screen closes rather than showing the
            // link without a code.
            finish();
        }
    }
}
