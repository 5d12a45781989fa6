/*
 * Opens the live list, the device list and the group editor from MainActivity over two stored
 * devices, and checks what they show and store. Before each test, TestDevices.store saves a
 * reachable two-channel "front" and an unreachable "back" with one stored channel,
 * TestDevices.reload refreshes the repositories, and MainActivity is built. open clicks a main
 * button, checks and builds the started screen, and idles the main looper. The assertions read
 * views, drawable resource ids through the shadow, and GreenDao tables through the shared
 * DaoSession.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.TestDevices;
import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.group.GroupEditActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.notification.AlarmTypeSettingActivity;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.product.DefaultProduct;
import com.dallatia.camviewplus.utils.product.ProductConfig;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private DeviceModel front;
    private DeviceModel back;
    private MainActivity main;

    /** "front" answers on the network with two channels; "back" does not, and has one stored channel. */
    @Before
    public void startWithTwoDevices() {
        // Stored as not the first install before any screen is built.
        SharedPrefs.setBoolean(RuntimeEnvironment.getApplication(), "firstInstallApp", false);
        front = TestDevices.store("front", true, 2);
        back = TestDevices.store("back", false, 1);
        // Only back gets a stored channel row; front's two channels appear in the live list once
        // its group is expanded.
        GreenDaoHelper.getChannelModelDao().insert(new ChannelModel(null, back.getPrimaryKey(), 0, "Channel1"));
        // The reload comes after the inserts, so the repositories include the new rows.
        TestDevices.reload();
        // Kept in a field, so tests can click its buttons and read the screens it hosts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private <T extends Activity> T open(int button, Class<T> screen) {
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int drawableOf(View row, int id) {
        // Compares the resource id each image was created from, because drawable instances differ
        // from one inflation to the next.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void liveListShowsDevicesWithTheirStateAndExpandsOnClick() {
        LiveActivity live = open(R.id.btn_live, LiveActivity.class);
        ExpandableListView list = live.findViewById(R.id.elv_devices);
        // Row 0 is front and row 1 is back, in the order they were stored.
        View online = list.getChildAt(0);
        View offline = list.getChildAt(1);
        assertEquals("front", ((TextView) online.findViewById(R.id.tv_device)).getText().toString());
        assertEquals(R.drawable.ic_device_online, drawableOf(online, R.id.iv_device_status));
        assertEquals(R.drawable.ic_device_offline, drawableOf(offline, R.id.iv_device_status));
        assertEquals(live.getColor(R.color.item_text_color), ((TextView) online.findViewById(R.id.tv_device)).getCurrentTextColor());
        assertEquals(live.getColor(R.color.item_offline_text_color), ((TextView) offline.findViewById(R.id.tv_device)).getCurrentTextColor());
        assertEquals(View.VISIBLE, online.findViewById(R.id.alarm_switch).getVisibility());
        assertEquals(View.GONE, offline.findViewById(R.id.alarm_switch).getVisibility());
        assertEquals(View.GONE, online.findViewById(R.id.alarmsetting_switch).getVisibility());
        assertEquals(R.drawable.ic_collapsed, drawableOf(online, R.id.cb_dev));

        // Clicking the device row expands it; four rows then means front, its two channels and
        // back, with Channel2 at index 2.
        online.findViewById(R.id.rl_device).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(list.isGroupExpanded(0));
        assertEquals(4, list.getChildCount());
        assertEquals("Channel2", ((TextView) list.getChildAt(2).findViewById(R.id.tv_channel)).getText().toString());
        assertEquals(R.drawable.ic_expanded, drawableOf(list.getChildAt(0), R.id.cb_dev));
        // A second click on the same row collapses it again.
        list.getChildAt(0).findViewById(R.id.rl_device).performClick();
        assertTrue(!list.isGroupExpanded(0));
    }

    @Test
    public void liveListShowsNotificationSettingsWhereTheProductDoes() {
        // The product is restored right after the screen is built, so only the setup sees the
        // override.
        ProductConfig product = ProductSelector.current;
        ProductSelector.current = new DefaultProduct() {
            @Override
            public boolean isShowNfSettingInLive() {
                return true;
            }
        };
        LiveActivity live = open(R.id.btn_live, LiveActivity.class);
        ProductSelector.current = product;
        View online = ((ExpandableListView) live.findViewById(R.id.elv_devices)).getChildAt(0);
        assertEquals(View.VISIBLE, online.findViewById(R.id.alarmsetting_switch).getVisibility());
        assertEquals(View.VISIBLE, online.findViewById(R.id.iv_alarmsetting_alarmtypesetting).getVisibility());
        online.findViewById(R.id.iv_alarmsetting_alarmtypesetting).performClick();
        Intent alarmTypes = shadowOf(live).getNextStartedActivity();
        assertEquals(AlarmTypeSettingActivity.class.getName(), alarmTypes.getComponent().getClassName());
        // The alarm-type screen receives front's primary key; the -1 default makes the check fail
        // if the extra is missing.
        assertEquals(front.getPrimaryKey().longValue(), alarmTypes.getLongExtra(AlarmTypeSettingActivity.EXTRA_DEVICE_KEY, -1));
    }

    @Test
    public void deviceListShowsQrCodesAndRemovingADeviceCleansUpAfterIt() throws InterruptedException {
        DaoSession session = GreenDaoHelper.getDaoSession();
        // Every channel is put in one group and each device gets one alarm by push ID, so the
        // delete can be checked to remove only front's rows.
        GroupModel group = new GroupModel(null, "all");
        session.getGroupModelDao().insert(group);
        List<ChannelModel> channels = GreenDaoHelper.getChannelModelDao().loadAll();
        for (ChannelModel channel : channels) {
            session.getGroupChannelModelDao().insert(new GroupChannelModel(null, group.getPrimaryKey(), channel.getPrimaryKey()));
        }
        for (DeviceModel device : new DeviceModel[]{front, back}) {
            AlarmInfoModel alarm = new AlarmInfoModel();
            alarm.setPushID(device.getPushID());
            session.getAlarmInfoModelDao().insert(alarm);
        }
        // Reloaded so the repositories see the new group and alarms.
        TestDevices.reload();

        main.findViewById(R.id.btn_devices).performClick();
        ShadowLooper.idleMainLooper();
        // The device list is shown inside MainActivity's content area rather than as its own
        // activity.
        RecyclerView list = main.findViewById(R.id.main_content).findViewById(R.id.rv_device_list);
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Glide decodes on its own threads and sets the image from the main looper
            for (int wait = 0; wait < 250 && ((ImageView) row.findViewById(R.id.iv_device_qr_code)).getDrawable() == null; wait++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertNotNull(((ImageView) row.findViewById(R.id.iv_device_qr_code)).getDrawable());
        }

        // Deleting row 0, front, must remove its device row, its channels' group memberships and
        // its alarm, while back's rows stay.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
        // Clears the cache so the loads below read the database.
        session.clear();
        assertNull(session.getDeviceModelDao().load(front.getPrimaryKey()));
        assertNotNull(session.getDeviceModelDao().load(back.getPrimaryKey()));
        List<GroupChannelModel> members = session.getGroupChannelModelDao().loadAll();
        assertEquals(1, members.size());
        // The one remaining membership is traced through its channel back to the back device.
        assertEquals(back.getPrimaryKey(), GreenDaoHelper.getChannelModelDao().load(members.get(0).getChannelKey()).getDeviceKey());
        List<AlarmInfoModel> alarms = session.getAlarmInfoModelDao().loadAll();
        assertEquals(1, alarms.size());
        assertEquals(back.getPushID(), alarms.get(0).getPushID());
    }

    @Test
    public void groupEditorAddsAndRemovesAChannel() {
        GroupEditActivity editor = open(R.id.btn_groups, GroupEditActivity.class);
        ExpandableListView list = editor.findViewById(R.id.elv_group_channels);
        // Expanding group 0 shows its channels, and the first child row, index 1, is Channel1.
        list.expandGroup(0);
        ShadowLooper.idleMainLooper();
        View channelRow = list.getChildAt(1);
        assertEquals("Channel1", ((TextView) channelRow.findViewById(R.id.tv_channel)).getText().toString());

        // The first click adds a membership in the existing group; the second click removes it
        // again.
        channelRow.findViewById(R.id.cb_channel).performClick();
        List<GroupChannelModel> members = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().loadAll();
        assertEquals(1, members.size());
        assertEquals(GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll().get(0).getPrimaryKey(), members.get(0).getGroupKey());

        channelRow.findViewById(R.id.cb_channel).performClick();
        assertEquals(0, GreenDaoHelper.getDaoSession().getGroupChannelModelDao().loadAll().size());
    }
}
