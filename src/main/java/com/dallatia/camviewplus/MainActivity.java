/*
 * Shows five buttons and sends each one to its screen: four start a new activity, and the devices
 * button swaps the device list fragment into the main_content container. One listener, the
 * activity itself, serves all the buttons and tells them apart by view id.
 */
package com.dallatia.camviewplus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dallatia.camviewplus.about.AboutActivity;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.live.LiveActivity;
import com.dallatia.camviewplus.live.group.GroupEditActivity;
import com.dallatia.camviewplus.serverlist.ServerListFragment;

/**
 * The app's start after the splash screen: a button for each screen. The device list opens in
 * place of the buttons.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every id in this array must exist in activity_main, because a null from findViewById
        // would throw here; a button whose id is missing from the array gets no click handling.
        for (int id : new int[]{R.id.btn_live, R.id.btn_devices, R.id.btn_groups, R.id.btn_about, R.id.btn_help}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_live:
                startActivity(new Intent(this, LiveActivity.class));
                break;
            case R.id.btn_devices:
                // The fragment goes on the back stack so Back removes it and the buttons show
                // again; each press adds another fragment and another back stack entry.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.main_content, new ServerListFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.btn_groups:
                startActivity(new Intent(this, GroupEditActivity.class));
                break;
            case R.id.btn_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            default:
                break;
        }
    }
}
