package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.DeviceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A stored device with its channels and its live state: connection, push switch, name and the
 * device's alarm switch (null when the device has none).
 */
public class RSDevice extends BaseObservable {

    /** The SDK session of a logged-in device; device_id is -1 while not logged in. */
    public static class Connection {
        long device_id = -1;

        public long getDevice_id() {
            return device_id;
        }
    }

    private final DeviceModel model;
    private final List<RSChannel> channelList = new ArrayList<>();
    private final Connection mConnection = new Connection();
    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    public final ObservableField<Boolean> pushOnObservable;
    public final ObservableField<String> deviceNameObservable;
    public final ObservableField<Boolean> mAlarmSwitch = new ObservableField<>();

    public RSDevice(DeviceModel model) {
        this.model = model;
        pushOnObservable = new ObservableField<>(model.getPushOn() == 1);
        deviceNameObservable = new ObservableField<>(model.getDevName());
    }

    public DeviceModel getModel() {
        return model;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public Connection getmConnection() {
        return mConnection;
    }

    public boolean checkIsSupportAlarmSwitch() {
        return isConnected.get() && mAlarmSwitch.get() != null;
    }
}
