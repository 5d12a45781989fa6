/*
 * Shows the devices from DeviceRepostiory in an expandable list and keeps one event-bus
 * subscription for the life of the screen. The adapter receives this activity as its
 * DeviceItemInterface, so a device row click comes back to onDeviceClicked, which toggles that
 * group. The subscription is made in onCreate and disposed in onDestroy.
 */
package com.dallatia.camviewplus.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DeviceExpandAdapter;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The live list: devices with their channels; a device row click expands or collapses it. The
 * list is redrawn when the app comes back to the foreground, after the devices logged in again.
 */
public class LiveActivity extends AppCompatActivity implements DeviceItemInterface {
    private ExpandableListView listView;
    private DeviceExpandAdapter adapter;
    private Disposable foregroundEvents;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        listView = findViewById(R.id.elv_devices);
        adapter = new DeviceExpandAdapter(this, DeviceRepostiory.INSTANCE.getList(), this);
        listView.setAdapter(adapter);
        foregroundEvents = EventBus.getInstance().toObservable().subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object event) {
                // Every event on the bus arrives here. Only an ActionEvent of type
                // ObserveForeground causes a refresh; other events are ignored.
                if (event instanceof ActionEvent
                        && ((ActionEvent) event).getType() == RSDefine.ActionEventType.ObserveForeground) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDeviceClicked(int pos) {
        // pos is used as the group position of the list, so rows must report their group index.
        if (listView.isGroupExpanded(pos)) {
            listView.collapseGroup(pos);
        } else {
            listView.expandGroup(pos);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops the bus from calling into this screen's adapter
        // once the screen is gone.
        foregroundEvents.dispose();
        adapter.clearCallback();
        super.onDestroy();
    }
}
