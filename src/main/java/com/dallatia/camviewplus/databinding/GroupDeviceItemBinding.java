/*
 * Shows a device row with its name and an icon that follows the view model's mExpanded flag. The
 * view model is observed from setVariable and mExpanded from bindRow, so a change of either
 * rewrites the whole row.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;

/**
 * Binding of group_device_item (variable 14, the view model): device name and expand icon.
 */
public class GroupDeviceItemBinding extends RowBinding {
    private final TextView tvDevice;
    private final ImageView ivExpand;
    private GroupDeviceItemViewModel mViewModel;

    public GroupDeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root, the name and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GroupDeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: the view model, slot 1: mExpanded
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.tvDevice = (TextView) bindings[1];
        this.tvDevice.setTag(null);
        this.ivExpand = (ImageView) bindings[2];
        this.ivExpand.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            // A null view model drops the observer in slot 0.
            updateRegistration(0, (GroupDeviceItemViewModel) variable);
            mViewModel = (GroupDeviceItemViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void bindRow() {
        GroupDeviceItemViewModel viewModel = mViewModel;
        ObservableBoolean expanded = viewModel != null ? viewModel.mExpanded : null;
        updateRegistration(1, expanded);
        // The name needs both a view model and its device; otherwise the text is cleared.
        String name = viewModel != null && viewModel.getRsDevice() != null
                ? viewModel.getRsDevice().getModel().getDevName() : null;
        TextViewBindingAdapter.setText(tvDevice, name);
        // The icon is ic_expanded only while mExpanded is true; no view model, or a null flag,
        // gives ic_collapsed. The drawable is looked up again on every rebind.
        ImageViewBindingAdapter.setImageDrawable(ivExpand, getDrawableFromResource(ivExpand,
                expanded != null && expanded.get() ? R.drawable.ic_expanded : R.drawable.ic_collapsed));
    }
}
