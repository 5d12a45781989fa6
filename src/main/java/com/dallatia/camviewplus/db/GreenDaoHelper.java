/*
 * Keeps one process-wide database handle, DaoMaster and DaoSession in static fields and gives the
 * rest of the app access to the session's DAOs. initGreenDao must run first: before it, every
 * other method dereferences a null field and throws a NullPointerException.
 */
package com.dallatia.camviewplus.db;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.AppLog;

public class GreenDaoHelper {
    private static DaoMaster daoMaster;

    private static DaoSession daoSession;

    private static SQLiteDatabase db;

    private static OpenDbHelper devOpenHelper;

    public static void clearDb() {
        // Drops the tables without recreating them, so DAO calls that follow fail until the tables
        // are created again.
        DaoMaster.dropAllTables(daoMaster.getDatabase(), true);
    }

    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        // Logs on every call, before returning the same DAO that is logged.
        AppLog.e("GreenDaoHelper", "=====>" + daoSession.getAlarmInfoModelDao().toString());
        return daoSession.getAlarmInfoModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        return daoSession.getChannelModelDao();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    public static DeviceModelDao getDeviceModelDao() {
        return daoSession.getDeviceModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return daoSession.getDallaTiaPushQueryResultModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return daoSession.getDallaTiaPushTokenModelDao();
    }

    public static void initGreenDao() {
        // Opens appdata.db through the app-wide Application instance, so the database is not tied
        // to any one Activity.
        devOpenHelper = new OpenDbHelper(DallaTiaApplication.getInstance(), "appdata.db", null);
        db = devOpenHelper.getWritableDatabase();
        // Write-ahead logging lets reads on other connections proceed while a write is in
        // progress.
        db.enableWriteAheadLogging();
        daoMaster = new DaoMaster(db);
        // The default Session identity scope means all callers share one entity cache for the life
        // of the process.
        daoSession = daoMaster.newSession();
    }

    public static void updateDeviceIndex(DeviceModel firstDevice, DeviceModel secondDevice) {
        DeviceModelDao deviceModelDao = daoSession.getDeviceModelDao();
        // Both rows are written in one transaction, so either both updates land or neither does.
        // Every column of each entity is written, not only deviceIndex.
        deviceModelDao.updateInTx(firstDevice, secondDevice);
    }
}
