/*
 * Inflates a RecyclerView and fills it with an adapter over the device list held by
 * DeviceRepostiory.INSTANCE. Every child-view click in a row goes to a fresh NfSettingViewModel
 * built for that row's device. The view model is not kept, so no state carries from one click to
 * the next.
 */
package com.dallatia.camviewplus.serverlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.DevListRecyclerAdapter;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NfSettingViewModel;

/**
 * The device list: a row per stored device with its QR code, push switch and delete button.
 */
public class ServerListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must itself be a RecyclerView for this cast to hold.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_server_list, container, false);
        // The repository's list is handed straight to the adapter, so rows follow whatever that
        // list holds when the fragment is created.
        DevListRecyclerAdapter adapter = new DevListRecyclerAdapter(R.layout.dev_list_item,
                DeviceRepostiory.INSTANCE.getList(), getContext(), this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The push switch subscribes or unsubscribes the device, as in the live list.
                NfSettingViewModel viewModel = new NfSettingViewModel((RSDevice) adapter.getData().get(position));
                // onSwitchTouch runs first with a null second argument; then onSwitchChange gets
                // the checked state the view has after the click.
                viewModel.onSwitchTouch(view, null);
                // The clicked child is cast to CompoundButton, so only compound buttons may be
                // registered as clickable children for this listener.
                viewModel.onSwitchChange((CompoundButton) view, ((CompoundButton) view).isChecked());
            }
        });
        // Without a layout manager the RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return list;
    }
}
