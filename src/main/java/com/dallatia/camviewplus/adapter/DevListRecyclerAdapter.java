/*
 * Shows one row per device through data binding, including a QR code built from the device's
 * address, user name and port. getItemView stores each row's binding as a view tag, and
 * DevListViewHolder reads it back in convert. One DeviceListViewModel is created per adapter and
 * bound into every row. The bitmap field is scratch state: createQRCode writes it and convert
 * reads it right after. Removing a device also deletes group-channel links and alarm records that
 * no longer resolve in the repositories.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.device.yearclass.YearClass;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceListViewModel;
import com.dallatia.camviewplus.serverlist.ServerListFragment;
import com.dallatia.camviewplus.utils.QRCodeUtils;

import java.util.List;

import org.json.JSONObject;

public class DevListRecyclerAdapter extends BaseQuickAdapter<RSDevice, DevListRecyclerAdapter.DevListViewHolder> {

    private Context context;
    private List<RSDevice> data;
    private DeviceListViewModel viewModel;
    private DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
    private Bitmap bitmap;
    /**
     * Device performance year class, computed once in the constructor and passed to the QR
     * generator on every bind.
     */
    private int deviceYear;
    private ServerListFragment fragment;

    public DevListRecyclerAdapter(
            int layoutResId,
            List<RSDevice> data,
            Context context,
            ServerListFragment fragment) {
        super(layoutResId, data);
        this.context = context;
        this.data = data;
        deviceYear = YearClass.get(context.getApplicationContext());
        viewModel = new DeviceListViewModel(this, this.context, fragment);
    }

    @Override
    protected void convert(DevListViewHolder helper, RSDevice item) {
        ViewDataBinding binding = helper.getBinding();
        // Binds the device model, the shared view model and the device itself to variables 18, 14
        // and 21.
        binding.setVariable(18, item.getModel());
        binding.setVariable(14, viewModel);
        binding.setVariable(21, item);
        helper.addOnClickListener(R.id.alarmsetting_switch);
        ImageView qrCode = helper.getView(R.id.iv_device_qr_code);
        // A new QR bitmap is generated on every bind. If generation throws, bitmap is null,
        // nothing is loaded, and the image view keeps whatever it showed before.
        createQRCode(item);
        if (bitmap != null) {
            Glide.with(context).load(bitmap).into(qrCode);
        }
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // inflate returns null for a layout without a data-binding root, so the row falls back to
        // plain inflation and gets no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public DeviceListViewModel getViewModel() {
        return viewModel;
    }

    /**
     * indexOf uses equals, and an unknown device is ignored. The entry leaves the adapter list and
     * the repository before the cleanups run, so they see the repository after removal.
     * notifyItemRemoved then uses the position captured beforehand.
     */
    public void remove(RSDevice device) {
        int pos = getData().indexOf(device);
        if (pos != -1) {
            getData().remove(pos);
            deviceRepostiory.deleteDevice(device);
            removeGroupChannel();
            removeAlarmPush();
            notifyItemRemoved(pos);
        }
    }

    /**
     * Scans every group's channel links and deletes each one whose channel key no longer resolves
     * to a channel in the device repository.
     */
    private void removeGroupChannel() {
        List<GroupModel> allGroup = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        DeviceRepostiory deviceRepository = DeviceRepostiory.INSTANCE;
        for (GroupModel groupModel : allGroup) {
            // The group's primary key is passed as a string bind argument to the raw WHERE clause.
            List<GroupChannelModel> groupChannelModels = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", groupModel.getPrimaryKey() + "");

            for (GroupChannelModel channelModel : groupChannelModels) {
                RSChannel rsChannel = deviceRepository.getChannelByChannelKey(channelModel.getChannelKey());
                if (rsChannel == null) {
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(channelModel);
                }
            }
        }
    }

    /**
     * Deletes each stored alarm record whose push id no longer maps to any device in the
     * repository.
     */
    private void removeAlarmPush() {
        List<AlarmInfoModel> allAlarmInfoModels = GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll();
        AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (AlarmInfoModel alarmInfoModel : allAlarmInfoModels) {
            RSDevice device = deviceRepostiory.getDeviceByPushID(alarmInfoModel.getPushID());
            if (device == null) {
                alarmInfoRepostiory.deleteRSAlarmInfo(new RSAlarmInfo(alarmInfoModel));
            }
        }
    }

    /**
     * The QR payload is a JSON object with a version tag, address, user name and port, drawn 300
     * by 300 in black on white. Any exception sets bitmap to null.
     */
    private void createQRCode(RSDevice device) {
        JSONObject jsonObject = new JSONObject();
        try {
            DeviceModel model = device.getModel();
            jsonObject.put("Version", "version2");
            jsonObject.put("Address", model.getAddress());
            jsonObject.put("UserName", model.getUserName());
            jsonObject.put("Port", model.getPort());
            int width = 300;
            int height = 300;
            bitmap = QRCodeUtils.createQRCodeBitmap(jsonObject.toString(), width, height,
                    null, null,
                    null, Color.BLACK, Color.WHITE, deviceYear);
        } catch (Exception e) {
            bitmap = null;
            e.printStackTrace();
        }
    }

    public static class DevListViewHolder extends BaseViewHolder {
        public DevListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored under the data-binding tag id, or null for a
         * row inflated without one.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }
}
