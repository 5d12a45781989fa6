/*
 * Shows one switch whose starting state is the "enableBugly" preference, false if unset, and
 * passes each change to BuglyHelper.enableBugly.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.BuglyHelper;
import com.dallatia.camviewplus.utils.SharedPrefs;

/**
 * The user experience plan: one switch that turns crash reporting on or off.
 */
public class UserPlanActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_plan);
        CompoundButton enable = findViewById(R.id.sw_user_plan);
        enable.setChecked(SharedPrefs.getBoolean(this, "enableBugly", false));
        // The listener is attached after setChecked, so restoring the saved state does not call
        // enableBugly; only a toggle by the user does.
        enable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BuglyHelper.enableBugly(UserPlanActivity.this, isChecked);
            }
        });
    }
}
