/*
 * Expandable list for editing a group's channels, with devices as groups and their channels as
 * children. Each child's view model also receives the group being edited. Rows are inflated with
 * data binding, and a view model stored in the row's tag is reused when the row is recycled.
 * Expand and collapse events are only logged.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.AppLog;

import java.util.List;

public class EditGroupChannelExpandableListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    /**
     * The group being edited, handed to every child view model on bind.
     */
    private RSGroup mGroup;
    LayoutInflater mLayoutInflater;//用于获取View对象

    public EditGroupChannelExpandableListAdapter(Context context, List<RSDevice> list, RSGroup group) {
        mLayoutInflater =  LayoutInflater.from(context); //初始化LayoutInflater对象
        this.mContext = context;
        this.mList = list;
        this.mGroup = group;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mList != null ? mList.get(groupPosition).getChannelList().get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GroupChannelItemViewModel itemViewModel = null;
        ViewDataBinding binding = null;
        // A new row gets a fresh binding and view model. A recycled row recovers its binding from
        // the root view and its view model from the tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_channel_item, parent, false);
            convertView = binding.getRoot();
            itemViewModel = new GroupChannelItemViewModel(mContext);
            convertView.setTag(itemViewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            itemViewModel = (GroupChannelItemViewModel) convertView.getTag();
        }

        itemViewModel.setGroup(mGroup);
        itemViewModel.setChannel(mList.get(groupPosition).getChannelList().get(childPosition));
        // Group and channel are set before the view model is bound to variable 14, so the row
        // shows the current pair.
        binding.setVariable(14, itemViewModel);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return mList == null || mList.size() <= 0 ? 0 : mList.get(groupPosition).getChannelList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList != null && mList.size() > 0 ? mList.get(groupPosition) : null;
    }

    @Override
    public int getGroupCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids here are positions, while hasStableIds still returns true, so an id follows a
        // position rather than a device.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupDeviceItemViewModel itemViewModel = null;
        ViewDataBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.group_device_item, parent, false);
            convertView = binding.getRoot();
            itemViewModel = new GroupDeviceItemViewModel(mContext);
            convertView.setTag(itemViewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            itemViewModel = (GroupDeviceItemViewModel) convertView.getTag();
        }
        itemViewModel.setRsDevice(mList.get(groupPosition));
        itemViewModel.setPos(groupPosition);
        // Expansion state is copied from the list on each bind, because a recycled view model may
        // hold another group's value.
        itemViewModel.mExpanded.set(isExpanded);

        binding.setVariable(14, itemViewModel);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        // Expand and collapse only write a log line; no view model state changes here.
        AppLog.e("group", "onGroupCollapsed:" + groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        AppLog.e("group", "onGroupExpanded:" + groupPosition);
    }
}
