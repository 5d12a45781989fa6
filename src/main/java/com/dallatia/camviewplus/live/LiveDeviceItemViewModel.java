/*
 * Forwards both row clicks to a DeviceItemInterface with the stored position. It writes the alarm
 * switch into the device's mAlarmSwitch only for check changes that follow a touch. Its device
 * callback moves between devices on setRsDevice, the same way the channel row's does.
 */
package com.dallatia.camviewplus.live;

import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * One device row of the live list: its device, its position and whether it is expanded. It
 * passes the device's own changes on to whoever observes the row.
 */
public class LiveDeviceItemViewModel extends BaseObservable {
    /**
     * Starts false; nothing in this class changes it.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);
    private RSDevice rsDevice;
    private DeviceItemInterface deviceItemInterface;
    private int pos;
    /**
     * Set by a touch and cleared by the next check change, so checks that binding code sets
     * without a touch are not written back.
     */
    private boolean switchTouched;
    private final Observable.OnPropertyChangedCallback deviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyChange();
        }
    };

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        if (this.rsDevice == rsDevice) {
            return;
        }
        unRegisterPropertyCallback();
        this.rsDevice = rsDevice;
        rsDevice.addOnPropertyChangedCallback(deviceCallback);
        notifyChange();
    }

    public void setDeviceItemInterface(DeviceItemInterface deviceItemInterface) {
        this.deviceItemInterface = deviceItemInterface;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.removeOnPropertyChangedCallback(deviceCallback);
        }
    }

    /**
     * deviceItemInterface and pos must be set before a click arrives.
     */
    public void onDeviceClicked() {
        deviceItemInterface.onDeviceClicked(pos);
    }

    public void onDevCheckClicked() {
        deviceItemInterface.onDeviceClicked(pos);
    }

    public boolean onDeviceLongClicked(View view) {
        // Returning false leaves the long click unconsumed.
        return false;
    }

    /** Marks the next check change of the alarm switch as the user's own. */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        switchTouched = true;
        // Returning false lets the touch go on to the switch, so it still toggles.
        return false;
    }

    public void onSwitchChange(CompoundButton button, boolean isChecked) {
        // Example: a rebind that checks the switch arrives with the flag false and is ignored. A
        // tap sets the flag, and its check change writes isChecked and clears the flag.
        if (switchTouched) {
            switchTouched = false;
            rsDevice.mAlarmSwitch.set(isChecked);
        }
    }
}
