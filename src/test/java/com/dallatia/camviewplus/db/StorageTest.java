/*
 * Checks the move from a legacy SQLite file to the GreenDao database, plus a round trip of device
 * rows. writeOldDatabase builds a version-12 equipment.db with dvr_usr, images and videos tables,
 * and opening it through DBOpenHelper upgrades it so alarm rows can be inserted.
 * startWithLegacyProduct selects the German policy product, puts the snapshot bytes in the legacy
 * images folder and launches StartupActivity with permissions granted. The tests then read the
 * GreenDao DAOs, the device repository, the live list and the moved image file, and check whether
 * the legacy file is still there.
 */
package com.dallatia.camviewplus.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.StartupActivity;
import com.dallatia.camviewplus.db.transfer.DBOpenHelper;
import com.dallatia.camviewplus.live.LiveActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.product.GermanPolicyProduct;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A legacy database at version 12 (no alarm table yet) with two devices and one snapshot. */
    private File writeOldDatabase() {
        // Uses the app's internal database path for equipment.db, where the move is expected to
        // look.
        File file = new File(PathUtils.getInternalAppDbPath("equipment.db"));
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The defaults on pushid, usedpush and indexid fill in the columns that the insert
        // statements below leave out.
        db.execSQL("create table dvr_usr(id integer primary key autoincrement, devicename varchar(100), deviceip varchar(100),"
                + " deviceport int, usrname varchar(100), usrpwd varchar(100), useddnsid int, pushid varchar(20) default '',"
                + " usedpush int default 0, pushplatform int default 0, indexid int default -1, macaddr varchar(100) default '')");
        db.execSQL("create table images(id integer primary key autoincrement, imagename varchar(100), devicename varchar(100),"
                + " channel int, savetime varchar(100) default '')");
        db.execSQL("create table videos(id integer primary key autoincrement, videoname varchar(100), imagename varchar(100),"
                + " devicename varchar(100), channel int, savetime varchar(100) default '')");
        db.execSQL("insert into dvr_usr(devicename, deviceip, deviceport, usrname, usrpwd, useddnsid, pushid, usedpush)"
                + " values ('dev', 'dvr.lan', 9000, 'admin', '123', 0, 'P1', 1)");
        db.execSQL("insert into dvr_usr(devicename, deviceip, deviceport, usrname, usrpwd, useddnsid, pushid, usedpush)"
                + " values ('yard', 'yard.lan', 9001, 'guest', '456', 1, 'DDNS-42', 0)");
        // A single snapshot row for dev on channel 2 with savetime 1500, which feeds the name of
        // the moved file.
        db.execSQL("insert into images(imagename, devicename, channel, savetime) values ('snap.jpg', 'dev', 2, '1500')");
        // The old version number makes DBOpenHelper run its upgrade when the file is next opened.
        db.setVersion(12);
        db.close();
        return file;
    }

    /**
     * playTime is bound as a parameter, so one row can carry text that is not a time; msg
     * "dev:cam" holds the device and channel names that the moved alarm is expected to split.
     */
    private static void insertAlarm(SQLiteDatabase db, String playTime) {
        db.execSQL("insert into alarminfolist(devicename, alarmtypemsg, channel, msg, playtime, alarmtype, isselect,"
                + " pushtype, hhddns, hddmodel, nowtime, pushid, event_time) values (?, 'Motion', '1-3', 'dev:cam', ?,"
                + " 1, 1, 2, 'HD-1', 'M-1', '1700000001', 'P1', '2023-11-14 22:13:20')", new Object[]{"dev", playTime});
    }

    /** Starts the app as a user does, with a product that moves the legacy database. */
    private void startWithLegacyProduct() throws IOException {
        ProductSelector.current = new GermanPolicyProduct();
        // The snapshot bytes go where legacy images live on external storage, so the move has a
        // file to carry over.
        File images = new File(PathUtils.getExternalStoragePath() + "/rxcamview/images");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "snap.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE);
        Robolectric.buildActivity(StartupActivity.class).setup();
    }

    @Test
    public void legacyDatabaseIsUpgradedAndMovedAcrossSkippingABadAlarmRow() throws IOException {
        File oldDb = writeOldDatabase();
        // Opening through the helper upgrades the file first, so the alarm table exists for the
        // inserts that follow.
        SQLiteDatabase upgraded = new DBOpenHelper(app).getWritableDatabase();
        // The unparseable row goes in first, and only the second row is expected to survive the
        // move.
        insertAlarm(upgraded, "not a time");
        insertAlarm(upgraded, "1700000000");
        upgraded.close();
        startWithLegacyProduct();

        List<DeviceModel> devices = GreenDaoHelper.getDeviceModelDao().loadAll();
        assertEquals(2, devices.size());
        assertEquals("dev", devices.get(0).getDevName());
        assertEquals("yard", devices.get(1).getDevName());
        assertEquals("dvr.lan", devices.get(0).getAddress());
        assertEquals("admin", devices.get(0).getUserName());
        assertEquals("123", devices.get(0).getPassword());
        assertEquals(1, devices.get(0).getPushOn());
        assertEquals("DDNS-42", devices.get(1).getAddress());
        assertEquals(9001, devices.get(1).getPort());
        // The repository sees both devices, and the live list shows them in stored order with yard
        // second.
        assertEquals(2, DeviceRepostiory.INSTANCE.getList().size());
        ExpandableListView live = Robolectric.buildActivity(LiveActivity.class).setup().get().findViewById(R.id.elv_devices);
        assertEquals("yard", ((TextView) live.getChildAt(1).findViewById(R.id.tv_device)).getText().toString());

        List<AlarmInfoModel> alarms = GreenDaoHelper.getAlarmInfoModelDao().loadAll();
        assertEquals(1, alarms.size());
        AlarmInfoModel alarm = alarms.get(0);
        assertEquals("dev", alarm.getDeviceName());
        assertEquals("cam", alarm.getChannelName());
        assertEquals("1-3", alarm.getChannelID());
        // The channel index comes out as a 16-character string.
        assertEquals(16, alarm.getChannelIndex().length());
        assertEquals(1700000000L, alarm.getAlarmTime());
        assertEquals("HD-1", alarm.getHddsn());
        // An isselect value of 1 comes out as selected.
        assertTrue(alarm.getSelected());

        // The moved name joins its fields with %^%: 1, the device name, 1, Channel plus the legacy
        // channel 2, and savetime 1500.
        File moved = new File(AppDirs.imageDir + "1%^%dev%^%1%^%Channel2%^%1500.jpg");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(moved.toPath()));
        // A successful move deletes the legacy file.
        assertFalse(oldDb.exists());
    }

    @Test
    public void aLegacyDatabaseThatCannotBeReadIsKept() throws IOException {
        File oldDb = writeOldDatabase();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(oldDb.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Dropping the images table makes the legacy read fail, and the file must then be left in
        // place.
        db.execSQL("drop table images");
        db.close();
        startWithLegacyProduct();
        assertTrue(oldDb.exists());
    }

    @Test
    public void deviceRowsRoundTripAndSwapTheirOrder() {
        // The first device has a null push ID; the order indices 0 and 1 are swapped before
        // updateDeviceIndex stores both rows.
        DeviceModel first = new DeviceModel(null, "a", "a.lan", 9000, "u", "p", null, 0, 0, 0);
        DeviceModel second = new DeviceModel(null, "b", "b.lan", 9001, "u", "p", "PB", 1, 1, 1);
        GreenDaoHelper.getDeviceModelDao().insert(first);
        GreenDaoHelper.getDeviceModelDao().insert(second);
        first.setDeviceIndex(1);
        second.setDeviceIndex(0);
        GreenDaoHelper.updateDeviceIndex(first, second);

        // Clearing the session cache forces the query to read from the database instead of
        // returning the cached objects.
        GreenDaoHelper.getDaoSession().clear();
        List<DeviceModel> loaded = GreenDaoHelper.getDeviceModelDao().queryBuilder()
                .orderAsc(DeviceModelDao.Properties.DeviceIndex).list();
        assertEquals("b", loaded.get(0).getDevName());
        assertEquals("PB", loaded.get(0).getPushID());
        assertEquals(1, loaded.get(0).getPushOn());
        assertEquals("a", loaded.get(1).getDevName());
        // A null push ID comes back as null after the round trip.
        assertEquals(null, loaded.get(1).getPushID());
        assertEquals(9000, loaded.get(1).getPort());
    }
}
