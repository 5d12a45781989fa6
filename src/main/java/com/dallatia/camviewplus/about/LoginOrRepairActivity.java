/*
 * Shows the activity_login_or_repair layout and has no logic of its own beyond it.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dallatia.camviewplus.R;

/**
 * The warranty page: its title.
 */
public class LoginOrRepairActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_or_repair);
    }
}
