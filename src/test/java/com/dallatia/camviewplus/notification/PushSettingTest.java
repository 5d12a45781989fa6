/*
 * Drives the notification switch of one stored test device and checks where the result lands: the
 * device's pushOnObservable and pushOn column, the query result stored as filter JSON under the
 * device key, and the filter the device reports through DallaTiaPushUtil.query. Since switchPush
 * builds a new view model and switch on each call, the steps share state only through the
 * DeviceRepostiory and DallaTiaPushQueryResultRepostiory singletons and the database. Other tests
 * cover building a subscribe filter from a query's defaults, a device never logged in, and the
 * alarm type screen's check boxes.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.TestDevices;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PushSettingTest {
    private final Gson gson = new Gson();

    /**
     * Stores one device, reloads the repository and takes index 0 of its list, so the stored
     * device must come first; without login its connection keeps device id -1.
     */
    private RSDevice storedDevice(boolean loggedIn) {
        TestDevices.store("front", true, 2);
        TestDevices.reload();
        RSDevice device = DeviceRepostiory.INSTANCE.getList().get(0);
        if (loggedIn) {
            DeviceRepostiory.INSTANCE.login(device);
        }
        return device;
    }

    /** Turns the row's notification switch as a user does. */
    private static void switchPush(RSDevice device, boolean on) {
        // onSwitchTouch runs before onSwitchChange, in the order a user's touch produces them.
        NfSettingViewModel viewModel = new NfSettingViewModel(device);
        SwitchCompat view = new SwitchCompat(RuntimeEnvironment.getApplication());
        viewModel.onSwitchTouch(view, null);
        viewModel.onSwitchChange(view, on);
    }

    private FilterBean storedFilter(RSDevice device) {
        // With no row for the device key, getFilterBean is called on null and throws, so each
        // caller first switches push on.
        DallaTiaPushQueryResultModel stored = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        return gson.fromJson(stored.getFilterBean(), FilterBean.class);
    }

    /** The filter the device itself holds for this app's subscription. */
    private static FilterBean deviceFilter(RSDevice device) {
        // data.Filter is null once the subscription has been removed on the device.
        return DallaTiaPushUtil.query(device, false).data.Filter;
    }

    @Test
    public void subscribesWithTheDefaultsFirstAndTheStoredFilterAfter() {
        RSDevice device = storedDevice(true);
        switchPush(device, true);
        assertTrue(device.pushOnObservable.get());
        // Clearing the greenDAO session drops its cached entities, so the load below reads pushOn
        // from the database.
        GreenDaoHelper.getDaoSession().clear();
        assertEquals(1, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPushOn());
        FilterBean filter = storedFilter(device);
        // The first subscription takes the defaults: Motion on channels 0 and 1, PIRAlarm on none,
        // StorageError present, StorageUnformatted absent.
        assertEquals(Arrays.asList(0, 1), filter.Motion.Channel);
        assertEquals(Collections.emptyList(), filter.PIRAlarm.Channel);
        assertNotNull(filter.StorageError);
        assertNull(filter.StorageUnformatted);
        // Comparing JSON text checks every field of both filters at once.
        assertEquals(gson.toJson(filter), gson.toJson(deviceFilter(device)));

        DallaTiaPushQueryResultModel stored = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        // Once the stored JSON holds only Motion channel 1, the next switch-on subscribes with it
        // instead of the defaults, so the device reports Motion [1] and no IOAlarm.
        stored.setFilterBean("{\"Motion\":{\"Channel\":[1]}}");
        switchPush(device, true);
        assertEquals(Collections.singletonList(1), deviceFilter(device).Motion.Channel);
        assertNull(deviceFilter(device).IOAlarm);

        // a device reset since then no longer knows the stored token and refuses the subscription
        DeviceRepostiory.INSTANCE.logout(device);
        // Re-adding the device at its address under new credentials and logging in again stands
        // for the reset before subscribe is called directly.
        JniHandler.addDevice(device.getModel().getAddress(), 9000, "admin", "pw", 2);
        DeviceRepostiory.INSTANCE.login(device);
        assertFalse(DallaTiaPushUtil.subscribe(device, storedFilter(device)));
    }

    @Test
    public void unsubscribeOnTheDeviceAndThenFallingToTheUnreachableServers() {
        RSDevice device = storedDevice(true);
        switchPush(device, true);
        // Switching off while the device holds a subscription removes it there, which is why the
        // observable turns false and the device filter becomes null.
        switchPush(device, false);
        assertFalse(device.pushOnObservable.get());
        assertNull(deviceFilter(device));

        // The device holds no subscription now, so the token is deleted on the push servers,
        // which cannot be reached here: the switch stays on.
        switchPush(device, false);
        assertTrue(device.pushOnObservable.get());
    }

    @Test
    public void aDeviceThatIsNotLoggedInFailsAtOnce() {
        RSDevice device = storedDevice(false);
        assertEquals(-1, device.getmConnection().getDevice_id());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted work, including rebinds the ViewDataBinding stub
        // posts there, so row 0 is bound before its switch is looked up.
        main.findViewById(R.id.btn_devices).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.rv_device_list);
        SwitchCompat pushSwitch = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.alarmsetting_switch);
        pushSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(pushSwitch.isChecked());
        GreenDaoHelper.getDaoSession().clear();
        // A refused switch-on leaves pushOn at 0 and writes no query result row.
        assertEquals(0, GreenDaoHelper.getDeviceModelDao().load(device.getModel().getPrimaryKey()).getPushOn());
        assertNull(DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey()));
    }

    @Test
    public void filterFromDefaultsTakesOnlyTrueAndCoversEveryChannel() {
        QueryBaseBean query = new QueryBaseBean();
        query.data = new QueryBaseBean.DataBean();
        query.data.Default = new QueryBaseBean.DefaultBean();
        // Only the exact string "True" turns a type on: for a second argument of 3, Motion and
        // LowBattery list channels 0 to 2, while IOAlarm's "true" and the unset VideoLoss give
        // empty lists; with 0 even Motion's list is empty.
        query.data.Default.Motion = "True";
        query.data.Default.IOAlarm = "true";
        query.data.Default.LowBattery = "True";
        query.data.Default.StorageFull = "True";
        query.data.Default.StorageNull = "False";
        FilterBean filter = DallaTiaPushUtil.getSubscribeFilterBean(query, 3);
        assertEquals(Arrays.asList(0, 1, 2), filter.Motion.Channel);
        assertEquals(Arrays.asList(0, 1, 2), filter.LowBattery.Channel);
        assertEquals(Collections.emptyList(), filter.IOAlarm.Channel);
        assertEquals(Collections.emptyList(), filter.VideoLoss.Channel);
        // Types without channels become a non-null bean when "True" and stay null when "False" or
        // unset.
        assertNotNull(filter.StorageFull);
        assertNull(filter.StorageNull);
        assertNull(filter.StorageError);
        assertEquals(Collections.emptyList(), DallaTiaPushUtil.getSubscribeFilterBean(query, 0).Motion.Channel);

        // When the query carries its own Filter, that filter wins over the defaults: Motion is
        // null though Default.Motion is "True", and Intellect is kept.
        query.data.Filter = new FilterBean();
        query.data.Filter.Intellect = new IntellectBean();
        FilterBean copied = DallaTiaPushUtil.getSubscribeFilterBean(query, 3);
        assertNull(copied.Motion);
        assertNotNull(copied.Intellect);
    }

    @Test
    public void alarmTypeScreenStoresAChangedCheckAndSubscribesIt() {
        RSDevice device = storedDevice(true);
        switchPush(device, true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlarmTypeSettingActivity.class)
                .putExtra(AlarmTypeSettingActivity.EXTRA_DEVICE_KEY, device.getModel().getPrimaryKey());
        AlarmTypeSettingActivity activity = Robolectric.buildActivity(AlarmTypeSettingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rv_alarm_type);
        // rows: Motion, its channels 1 and 2, IOAlarm, ...
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cb_level1_check).performClick();
        // Unchecking Motion's channel 2 leaves only index 0; both stored and device filters change
        // before any looper idle, so the click stores and subscribes at once.
        assertEquals(Collections.singletonList(0), storedFilter(device).Motion.Channel);
        assertEquals(Collections.singletonList(0), deviceFilter(device).Motion.Channel);

        // Clicking the Motion row itself clears all its channels while IOAlarm keeps both.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Collections.emptyList(), storedFilter(device).Motion.Channel);
        assertEquals(Arrays.asList(0, 1), storedFilter(device).IOAlarm.Channel);
    }
}
