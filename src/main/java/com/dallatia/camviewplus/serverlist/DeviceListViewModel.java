/*
 * Keeps the list adapter so that a row's delete action removes that device from the adapter's
 * list.
 */
package com.dallatia.camviewplus.serverlist;

import android.content.Context;

import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * What a device list row hands on: removing its device.
 */
public class DeviceListViewModel {
    private final DevListRecyclerAdapter adapter;

    public DeviceListViewModel(DevListRecyclerAdapter adapter, Context context, ServerListFragment fragment) {
        this.adapter = adapter;
    }

    public void onDeleteClick(RSDevice device) {
        adapter.remove(device);
    }
}
