/*
 * Translates between layout ids and binding classes so the data binding library can build a
 * binding for an inflated view. getLayoutId turns a root view's tag, of the form
 * "layout/<name>_0", into a layout id, and getDataBinder turns that id into a new binding over the
 * view. Both switches must list the same layouts: a layout known to only one of them gets no
 * binding.
 */
package com.dallatia.camviewplus;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.dallatia.camviewplus.databinding.AlarmTypeItemBinding;
import com.dallatia.camviewplus.databinding.DevListItemBinding;
import com.dallatia.camviewplus.databinding.GroupChannelItemBinding;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBinding;
import com.dallatia.camviewplus.databinding.LiveChannelItemBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBindingImpl;

/**
 * The app's bound layouts and their binding classes, for DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id returns null, so the caller gets no binding for that view.
        // live_device_item gets LiveDeviceItemBindingImpl because LiveDeviceItemBinding itself is
        // abstract.
        switch (layoutId) {
            case R.layout.live_device_item:
                return new LiveDeviceItemBindingImpl(component, view);
            case R.layout.live_channel_item:
                return new LiveChannelItemBinding(component, view);
            case R.layout.group_device_item:
                return new GroupDeviceItemBinding(component, view);
            case R.layout.group_channel_item:
                return new GroupChannelItemBinding(component, view);
            case R.layout.dev_list_item:
                return new DevListItemBinding(component, view);
            // Both alarm type levels share one binding class, so both layouts must hold the views
            // it casts: a name TextView and a CheckBox, in that order.
            case R.layout.alarm_type_level0_item:
            case R.layout.alarm_type_level1_item:
                return new AlarmTypeItemBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // The tag names the layout with a "_0" suffix; for example "layout/dev_list_item_0" gives
        // R.layout.dev_list_item. Any other tag, including one with another suffix, gives 0, which
        // matches no case in getDataBinder.
        switch (tag) {
            case "layout/live_device_item_0":
                return R.layout.live_device_item;
            case "layout/live_channel_item_0":
                return R.layout.live_channel_item;
            case "layout/group_device_item_0":
                return R.layout.group_device_item;
            case "layout/group_channel_item_0":
                return R.layout.group_channel_item;
            case "layout/dev_list_item_0":
                return R.layout.dev_list_item;
            case "layout/alarm_type_level0_item_0":
                return R.layout.alarm_type_level0_item;
            case "layout/alarm_type_level1_item_0":
                return R.layout.alarm_type_level1_item;
            default:
                return 0;
        }
    }
}
