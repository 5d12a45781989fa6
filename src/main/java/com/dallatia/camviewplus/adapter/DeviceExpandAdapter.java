/*
 * Expandable list with devices as groups and their channels as children. Each row is inflated with
 * data binding and driven by a view model kept in the row's tag, so recycled rows reuse it. Each
 * newly created view model is also added to one of two lists, so clearCallback can unregister all
 * their property callbacks. Row events go through the DeviceItemInterface handed to every view
 * model. replaceData swaps the device list and redraws.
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
import com.dallatia.camviewplus.live.DeviceItemInterface;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.LiveDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeviceExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<RSDevice> mList;
    private DeviceItemInterface mDeviceItemInterface;
    LayoutInflater mLayoutInflater;//用于获取View对象
    /**
     * Collects every group view model created, one per newly inflated group row, for
     * clearCallback.
     */
    private List<LiveDeviceItemViewModel> mDeviceItemViewModels = null;
    private List<LiveChannelItemViewModel> mChannelItemViewModels = null;

    public DeviceExpandAdapter(
            Context context,
            List<RSDevice> list,
            DeviceItemInterface deviceItemInterface) {
        mLayoutInflater =  LayoutInflater.from(context); //初始化LayoutInflater对象
        this.mContext = context;
        this.mList = list;
        this.mDeviceItemInterface = deviceItemInterface;
        mDeviceItemViewModels = new ArrayList<>();
        mChannelItemViewModels = new ArrayList<>();
    }

    /**
     * Unregisters callbacks on every view model the adapter has created, including those of rows
     * now off screen. The lists are not cleared, so a second call unregisters the same view models
     * again.
     */
    public void clearCallback() {
        if (mDeviceItemViewModels != null && mDeviceItemViewModels.size() > 0) {
            for (LiveDeviceItemViewModel deviceItemViewModel : mDeviceItemViewModels) {
                deviceItemViewModel.unRegisterPropertyCallback();
            }
        }

        if (mChannelItemViewModels != null && mChannelItemViewModels.size() > 0) {
            for (LiveChannelItemViewModel channelItemViewModel : mChannelItemViewModels) {
                channelItemViewModel.unRegisterPropertyCallback();
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the RSChannel at childPosition of that device; null is returned only when the
        // list itself is null.
        return mList != null ? mList.get(groupPosition).getChannelList().get(childPosition) : null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LiveChannelItemViewModel itemViewModel = null;
        ViewDataBinding binding = null;
        // A new row gets a fresh binding and view model. A recycled row recovers its binding from
        // the root view and its view model from the tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_channel_item, parent, false);
            convertView = binding.getRoot();
            itemViewModel = new LiveChannelItemViewModel(mContext);
            convertView.setTag(itemViewModel);
            mChannelItemViewModels.add(itemViewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            itemViewModel = (LiveChannelItemViewModel) convertView.getTag();
        }
        itemViewModel.setDevice(mList.get(groupPosition));
        itemViewModel.setChannel(mList.get(groupPosition).getChannelList().get(childPosition));
        itemViewModel.setChannelItemInterface(mDeviceItemInterface);
        // The device, channel and callback are set before the view model goes into variable 14, so
        // the bound values reflect this row.
        binding.setVariable(14, itemViewModel);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty list gives 0 children; otherwise the count is the device's channel list
        // size.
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
        // Group ids are the device models' primary keys; together with hasStableIds returning
        // true, this lets the list identify groups by device across data changes.
        return mList.get(groupPosition).getModel().getPrimaryKey();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LiveDeviceItemViewModel itemViewModel = null;
        ViewDataBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.live_device_item, parent, false);
            convertView = binding.getRoot();
            itemViewModel = new LiveDeviceItemViewModel();
            convertView.setTag(itemViewModel);
            mDeviceItemViewModels.add(itemViewModel);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
            itemViewModel = (LiveDeviceItemViewModel) convertView.getTag();
        }
        itemViewModel.setRsDevice(mList.get(groupPosition));
        itemViewModel.setDeviceItemInterface(mDeviceItemInterface);
        itemViewModel.setPos(groupPosition);
        // Expansion is copied from the list on every bind, because a recycled view model may still
        // hold another group's state.
        itemViewModel.mExpanded.set(isExpanded);
        // A new NfSettingViewModel is built on every bind and set as variable 1. clearCallback
        // does not track it.
        NfSettingViewModel viewModel = new NfSettingViewModel(mList.get(groupPosition));
        binding.setVariable(14, itemViewModel);
        binding.setVariable(1, viewModel);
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

    /**
     * Keeps a reference to the given list, not a copy, and redraws all rows.
     */
    public void replaceData(List<RSDevice> list) {
        mList = list;
        notifyDataSetChanged();
    }

}
