/*
 * Shows a channel row whose name colour follows its device's isConnected flag. The view model is
 * observed from setVariable; bindRow follows it to the device and observes that device's flag, so
 * a connect or disconnect rewrites the row with the new colour.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Binding of live_channel_item (variable 14, the view model): the channel name in the online or
 * offline colour of its device.
 */
public class LiveChannelItemBinding extends RowBinding {
    private final TextView tvChannel;
    private LiveChannelItemViewModel mViewModel;

    public LiveChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        // Only two views are mapped, the root and the channel name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private LiveChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: the view model, slot 1: its device's isConnected
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.tvChannel = (TextView) bindings[1];
        this.tvChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            updateRegistration(0, (LiveChannelItemViewModel) variable);
            mViewModel = (LiveChannelItemViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void bindRow() {
        LiveChannelItemViewModel viewModel = mViewModel;
        RSDevice device = viewModel != null ? viewModel.getDevice() : null;
        ObservableBoolean isConnected = device != null ? device.isConnected : null;
        // Registering again on each bind moves the observer to the current device's flag, so a row
        // reused for another view model stops following the old device.
        updateRegistration(1, isConnected);
        boolean connected = isConnected != null && isConnected.get();
        String name = viewModel != null && viewModel.getChannel() != null
                ? viewModel.getChannel().getModel().getChannelName() : null;
        TextViewBindingAdapter.setText(tvChannel, name);
        // Without a view model, without a device, or without a true flag, the row takes
        // item_offline_text_color, so a channel whose device is not yet connected reads as
        // offline.
        LiveChannelItemViewModel.setTextColor(tvChannel, getColorFromResource(tvChannel,
                connected ? R.color.item_text_color : R.color.item_offline_text_color));
    }
}
