/*
 * Writes an alarm type item into its row and keeps the check box in step with the item's checked
 * flag. setVariable stores the item and marks the row dirty; bindRow then observes item.checked in
 * slot 0, so a later change of that flag rebinds the whole row. The name is read at each rebind
 * but is not observed itself.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.notification.AlarmTypeItem;

/**
 * Binding of alarm_type_level0_item and alarm_type_level1_item (variable 5, the item): the name
 * and a check that follows the item.
 */
public class AlarmTypeItemBinding extends RowBinding {
    private final TextView tvName;
    private final CheckBox cbCheck;
    private AlarmTypeItem mItem;

    public AlarmTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views, the root, the name and the check box, in the order the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AlarmTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // slot 0: the item's checked
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.cbCheck = (CheckBox) bindings[2];
        this.cbCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (5 == variableId) {
            mItem = (AlarmTypeItem) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected void bindRow() {
        AlarmTypeItem item = mItem;
        // With no item, the name is cleared and the box is unchecked; a null checked flag also
        // counts as unchecked.
        ObservableBoolean checked = item != null ? item.checked : null;
        updateRegistration(0, checked);
        TextViewBindingAdapter.setText(tvName, item != null ? item.name : null);
        CompoundButtonBindingAdapter.setChecked(cbCheck, checked != null && checked.get());
    }
}
