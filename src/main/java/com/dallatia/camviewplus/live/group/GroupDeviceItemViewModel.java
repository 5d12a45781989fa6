/*
 * Holds a device and a position for a row of the group editor. Setting the device triggers
 * notifyChange, so the row redraws.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * One device row of the group editor.
 */
public class GroupDeviceItemViewModel extends BaseObservable {
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private RSDevice rsDevice;
    private int pos;

    public GroupDeviceItemViewModel(Context context) {
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    /**
     * Unlike the live rows, no callback is registered on the device, so later changes to the
     * device do not reach this row until it is set again.
     */
    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
        notifyChange();
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
