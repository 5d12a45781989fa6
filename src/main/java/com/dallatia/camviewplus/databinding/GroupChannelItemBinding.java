/*
 * Binds a channel row to its view model and passes the user's check changes back to it. The view
 * model itself is observed in slot 0 from setVariable, and its isChecked field in slot 1 from
 * bindRow, so a change of either rebinds the whole row. The check listener is one fixed object
 * that forwards to whichever view model is bound when the box changes.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;

/**
 * Binding of group_channel_item (variable 14, the view model): channel name and a check that
 * follows isChecked; a change of the check goes to onCheckedChanged.
 */
public class GroupChannelItemBinding extends RowBinding {
    private final TextView tvChannel;
    private final CheckBox cbChannel;
    private GroupChannelItemViewModel mViewModel;
    private final CompoundButton.OnCheckedChangeListener mCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            GroupChannelItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCheckedChanged(buttonView, isChecked);
            }
        }
    };

    public GroupChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GroupChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: the view model, slot 1: isChecked
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.tvChannel = (TextView) bindings[1];
        this.tvChannel.setTag(null);
        this.cbChannel = (CheckBox) bindings[2];
        this.cbChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            // Registering before storing lets a change notified by the view model mark this row
            // dirty; a null variable clears the registration.
            updateRegistration(0, (GroupChannelItemViewModel) variable);
            mViewModel = (GroupChannelItemViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void bindRow() {
        GroupChannelItemViewModel viewModel = mViewModel;
        ObservableBoolean checked = viewModel != null ? viewModel.isChecked : null;
        updateRegistration(1, checked);
        // The name needs both a view model and a channel; otherwise the text is cleared.
        String name = viewModel != null && viewModel.getChannel() != null
                ? viewModel.getChannel().getModel().getChannelName() : null;
        TextViewBindingAdapter.setText(tvChannel, name);
        CompoundButtonBindingAdapter.setChecked(cbChannel, checked != null && checked.get());
        // With no view model the listener is removed, so a click reaches nothing. No inverse
        // listener is set, so the check state reaches the view model only through
        // onCheckedChanged.
        CompoundButtonBindingAdapter.setListeners(cbChannel, viewModel != null ? mCheckedListener : null, (InverseBindingListener) null);
    }
}
