/*
 * Declares the live device row's binding: public final fields for the views that have ids, and two
 * nullable variables that the concrete subclass sets through the two abstract setters.
 * LiveDeviceItemBindingImpl is the class DataBinderMapperImpl builds; it must pass the views into
 * this constructor and implement both setters.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.notification.NfSettingViewModel;

/**
 * Binding of live_device_item: the views with ids and the two variables.
 */
public abstract class LiveDeviceItemBinding extends ViewDataBinding {
    public final SwitchCompat alarmSwitch;
    public final SwitchCompat alarmsettingSwitch;
    public final ImageView cbDev;
    public final ImageView ivAlarmsettingAlarmtypesetting;
    public final ImageView ivDeviceStatus;
    public final LinearLayout rlDevice;
    public final TextView tvDevice;

    /**
     * Protected so the subclass's binding code can read them; either one may be null.
     */
    @Nullable
    protected LiveDeviceItemViewModel mViewModel;
    @Nullable
    protected NfSettingViewModel mNfSettingVM;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observables the subclass can
     * register. The views are stored as given, so the subclass must pass the ones from
     * live_device_item.
     */
    protected LiveDeviceItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                    SwitchCompat alarmSwitch, SwitchCompat alarmsettingSwitch, ImageView cbDev,
                                    ImageView ivAlarmsettingAlarmtypesetting, ImageView ivDeviceStatus,
                                    LinearLayout rlDevice, TextView tvDevice) {
        super(bindingComponent, root, localFieldCount);
        this.alarmSwitch = alarmSwitch;
        this.alarmsettingSwitch = alarmsettingSwitch;
        this.cbDev = cbDev;
        this.ivAlarmsettingAlarmtypesetting = ivAlarmsettingAlarmtypesetting;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlDevice = rlDevice;
        this.tvDevice = tvDevice;
    }

    public abstract void setViewModel(@Nullable LiveDeviceItemViewModel viewModel);

    public abstract void setNfSettingVM(@Nullable NfSettingViewModel nfSettingVM);
}
