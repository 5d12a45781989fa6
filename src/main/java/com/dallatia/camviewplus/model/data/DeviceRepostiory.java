/*
 * Keeps the device list in memory, built by init from stored device rows sorted by DeviceIndex,
 * each with its channels sorted by ChannelNO. login and logout drive the device SDK through
 * JniHandler and mirror the session in each device's Connection and isConnected. login also
 * creates channels the first time a device without any reports its channel count. deleteDevice
 * logs the device out before removing it from the list and the database. The lookup methods scan
 * the list linearly and return null when nothing matches.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.ChannelModelDao;
import com.dallatia.camviewplus.db.DeviceModelDao;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppLog;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored devices in list order, with their channels, and their logins through the device SDK.
 */
public enum DeviceRepostiory {
    INSTANCE;

    private static final String TAG = "DeviceRepostiory";
    private final List<RSDevice> list = new ArrayList<>();

    public void init() {
        // Clearing first lets init run again to reload without duplicating devices.
        list.clear();
        List<DeviceModel> models = GreenDaoHelper.getDeviceModelDao().queryBuilder()
                .orderAsc(DeviceModelDao.Properties.DeviceIndex).list();
        for (DeviceModel model : models) {
            RSDevice device = new RSDevice(model);
            // Channels come from the database here; a device with none stays empty until a
            // successful login adds them.
            for (ChannelModel channel : channelsOf(model.getPrimaryKey())) {
                device.getChannelList().add(new RSChannel(channel));
            }
            list.add(device);
        }
    }

    /**
     * Shared by init and deleteDevice, so both see the same channel rows for a device key.
     */
    private static List<ChannelModel> channelsOf(Long deviceKey) {
        return GreenDaoHelper.getChannelModelDao().queryBuilder()
                .where(ChannelModelDao.Properties.DeviceKey.eq(deviceKey))
                .orderAsc(ChannelModelDao.Properties.ChannelNO).list();
    }

    public List<RSDevice> getList() {
        return list;
    }

    /**
     * The boolean from each login is not collected; a device's outcome shows only in its
     * isConnected and Connection state.
     */
    public void loginAllDevices() {
        for (RSDevice device : list) {
            login(device);
        }
    }

    public void logoutAllDevices() {
        for (RSDevice device : list) {
            logout(device);
        }
    }

    /**
     * Logs a device in unless it already is. A device with no stored channels gets the ones it
     * reports, stored as CHANNEL_MODEL rows.
     */
    public boolean login(RSDevice device) {
        RSDevice.Connection connection = device.getmConnection();
        // -1 marks no session, so a device already logged in returns true without a second SDK
        // login.
        if (connection.device_id != -1) {
            return true;
        }
        DeviceModel model = device.getModel();
        connection.device_id = JniHandler.rs_device_login(model.getAddress(), model.getPort(),
                model.getUserName(), model.getPassword());
        // -1 from the SDK means failure; the connection keeps -1 so a later call tries again.
        if (connection.device_id == -1) {
            AppLog.e(TAG, "login failed: " + model.getAddress());
            return false;
        }
        // The device info is read on every successful login, and its JSON must be an object.
        JsonObject info = JsonParser.parseString(JniHandler.rs_get_device_info(connection.device_id)).getAsJsonObject();
        // Channels are created only when none are stored, so later logins never add duplicates;
        // e.g. ChannelNum 4 gives channel numbers 0 to 3 named Channel1 to Channel4.
        if (device.getChannelList().isEmpty()) {
            int channels = info.get("ChannelNum").getAsInt();
            for (int i = 0; i < channels; i++) {
                ChannelModel channel = new ChannelModel(null, model.getPrimaryKey(), i, "Channel" + (i + 1));
                GreenDaoHelper.getChannelModelDao().insert(channel);
                device.getChannelList().add(new RSChannel(channel));
            }
        }
        // Info without AlarmSwitch stores null, which makes checkIsSupportAlarmSwitch return false
        // for this device.
        device.mAlarmSwitch.set(info.has("AlarmSwitch") ? info.get("AlarmSwitch").getAsBoolean() : null);
        // Set last, so observers see the device connected only after its channels and alarm switch
        // are in place.
        device.isConnected.set(true);
        return true;
    }

    public void logout(RSDevice device) {
        RSDevice.Connection connection = device.getmConnection();
        // Only a live session is logged out; the id goes back to -1 so the next login starts a
        // fresh one.
        if (connection.device_id != -1) {
            JniHandler.rs_device_logout(connection.device_id);
            connection.device_id = -1;
        }
        // Cleared even when no session existed, so the flag always ends false.
        device.isConnected.set(false);
    }

    /** Logs the device out and deletes it and its channels. */
    public void deleteDevice(RSDevice device) {
        // Logout runs first so the SDK session is closed before the device leaves the list.
        logout(device);
        list.remove(device);
        // Channel rows are queried again by device key, so rows that login created are deleted
        // too.
        GreenDaoHelper.getChannelModelDao().deleteInTx(channelsOf(device.getModel().getPrimaryKey()));
        GreenDaoHelper.getDeviceModelDao().delete(device.getModel());
    }

    public RSDevice getDeviceByKey(Long deviceKey) {
        for (RSDevice device : list) {
            // Compares the stored key to the argument, so a null argument matches no device.
            if (device.getModel().getPrimaryKey().equals(deviceKey)) {
                return device;
            }
        }
        return null;
    }

    public RSChannel getChannelByChannelKey(Long channelKey) {
        for (RSDevice device : list) {
            for (RSChannel channel : device.getChannelList()) {
                // Searches every device's channels in list order and returns the first channel
                // with the key.
                if (channel.getModel().getPrimaryKey().equals(channelKey)) {
                    return channel;
                }
            }
        }
        return null;
    }

    public RSDevice getDeviceByPushID(String pushID) {
        for (RSDevice device : list) {
            // A null push ID returns null rather than matching a device whose push ID is also
            // null.
            if (pushID != null && pushID.equals(device.getModel().getPushID())) {
                return device;
            }
        }
        return null;
    }
}
