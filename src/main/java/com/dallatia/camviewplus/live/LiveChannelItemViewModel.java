/*
 * Keeps a channel and its device for a row binding, with one callback object that moves from
 * device to device as setDevice is called. Each property change of the current device, whatever
 * its id, becomes a notifyChange on this model, so all of the row's bindings re-read.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.widget.TextView;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * One channel row of the live list, shown in its device's online or offline colour. It passes
 * the device's own changes on to whoever observes the row.
 */
public class LiveChannelItemViewModel extends BaseObservable {
    private RSDevice device;
    private RSChannel channel;
    private DeviceItemInterface channelItemInterface;
    /**
     * A single final instance, so the same object that was added to a device can later be removed
     * from it.
     */
    private final Observable.OnPropertyChangedCallback deviceCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            notifyChange();
        }
    };

    public LiveChannelItemViewModel(Context context) {
    }

    public RSDevice getDevice() {
        return device;
    }

    public void setDevice(RSDevice device) {
        // Returning on the same device skips re-registering and a needless refresh. Once a device
        // has been set, the new one must not be null, because the callback is added to it
        // directly.
        if (this.device == device) {
            return;
        }
        // Removing the callback from the old device first keeps a reused row from refreshing on
        // another device's changes.
        unRegisterPropertyCallback();
        this.device = device;
        device.addOnPropertyChangedCallback(deviceCallback);
        notifyChange();
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
        notifyChange();
    }

    public void setChannelItemInterface(DeviceItemInterface channelItemInterface) {
        this.channelItemInterface = channelItemInterface;
    }

    public void unRegisterPropertyCallback() {
        if (device != null) {
            device.removeOnPropertyChangedCallback(deviceCallback);
        }
    }

    /** Sets a bound text colour. */
    public static void setTextColor(TextView view, int color) {
        view.setTextColor(color);
    }
}
