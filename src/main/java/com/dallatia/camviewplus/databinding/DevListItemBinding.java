/*
 * Fills a device list row from three variables and rebinds the row when the device's name or push
 * state changes. bindRow registers the device's two observable fields, the model only supplies the
 * address line, and a delete click goes to the view model with whatever device is bound at click
 * time. Any variable change marks the whole row dirty.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceListViewModel;

/**
 * Binding of dev_list_item (variables 18 the model, 14 the list view model, 21 the device): name,
 * address, push switch, and the delete button that hands the device to the view model.
 */
public class DevListItemBinding extends RowBinding {
    private final TextView tvDevName;
    private final TextView tvAddress;
    private final android.support.v7.widget.SwitchCompat alarmsettingSwitch;
    private final View btnDelete;
    private DeviceModel mModel;
    private DeviceListViewModel mViewModel;
    private RSDevice mDevice;

    public DevListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are mapped: the root, the name, the address, the push switch and the delete
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private DevListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: the device's name, slot 1: its push switch
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.tvDevName = (TextView) bindings[1];
        this.tvDevName.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.alarmsettingSwitch = (android.support.v7.widget.SwitchCompat) bindings[3];
        this.alarmsettingSwitch.setTag(null);
        this.btnDelete = (View) bindings[4];
        this.btnDelete.setTag(null);
        // The listener reads mViewModel and mDevice when clicked, not when attached, so rebinding
        // the row to another device needs no new listener. With no view model the click does
        // nothing, and a null device is passed on as it is.
        this.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick(mDevice);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            mModel = (DeviceModel) variable;
        } else if (14 == variableId) {
            mViewModel = (DeviceListViewModel) variable;
        } else if (21 == variableId) {
            mDevice = (RSDevice) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected void bindRow() {
        RSDevice device = mDevice;
        ObservableField<String> name = device != null ? device.deviceNameObservable : null;
        ObservableField<Boolean> pushOn = device != null ? device.pushOnObservable : null;
        updateRegistration(0, name);
        updateRegistration(1, pushOn);
        TextViewBindingAdapter.setText(tvDevName, name != null ? name.get() : null);
        // The address line joins address and port with a colon: address "cam" and port 80 give
        // "cam:80". It is not observed, so it refreshes only when a variable or one of the
        // device's observed fields changes.
        TextViewBindingAdapter.setText(tvAddress, mModel != null ? mModel.getAddress() + ":" + mModel.getPort() : null);
        // safeUnbox turns a missing push value into false, so the switch is off when there is no
        // device or the field holds null.
        CompoundButtonBindingAdapter.setChecked(alarmsettingSwitch, safeUnbox(pushOn != null ? pushOn.get() : null));
    }
}
