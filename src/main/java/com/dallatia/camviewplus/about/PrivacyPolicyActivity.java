/*
 * Loads the current product's privacy policy URL into a WebView.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.product.ProductSelector;

/**
 * Shows the product's privacy policy page, with an agree bar when "isShowAgreeLayout" asks.
 */
public class PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ((WebView) findViewById(R.id.wv_privacy)).loadUrl(ProductSelector.current.getPrivacyPolicyUrl());
        View agreeBar = findViewById(R.id.ll_agree);
        // The extra defaults to false, so a caller that does not set it gets no agree bar; the
        // agree button only closes the screen and records nothing here.
        agreeBar.setVisibility(getIntent().getBooleanExtra("isShowAgreeLayout", false) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
