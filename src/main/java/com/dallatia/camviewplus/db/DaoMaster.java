/*
 * Builds the greenDAO entry point for the app's SQLite schema, version 19. The constructors
 * register each DAO class so that a configuration per DAO lands in the inherited daoConfigMap, and
 * newSession hands that map to a DaoSession that creates the DAO instances. The static
 * createAllTables and dropAllTables run the DDL, and OpenHelper and DevOpenHelper call them from
 * Android's open-helper callbacks. Sessions can only be made after a DaoMaster has been built over
 * an open database.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * The constructor and OpenHelper take their version from this constant.
     */
    public static final int SCHEMA_VERSION = 19;

    /**
     * Wraps the raw Android database in greenDAO's StandardDatabase adapter, so both constructors
     * share the one below.
     */
    public DaoMaster(SQLiteDatabase database) {
        this(new StandardDatabase(database));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Every DAO that DaoSession fetches by class must be registered here; otherwise its
        // map.get returns null and the clone in DaoSession throws a NullPointerException.
        registerDaoClass(OldDeviceModelDao.class);
        registerDaoClass(OldVideoModelDao.class);
        registerDaoClass(OldAlarmInfoModelDao.class);
        registerDaoClass(OldImageModelDao.class);
        registerDaoClass(AlarmInfoModelDao.class);
        registerDaoClass(WifiInfoModelDao.class);
        registerDaoClass(GroupModelDao.class);
        registerDaoClass(OnlineDeviceDetailDao.class);
        registerDaoClass(ChannelModelDao.class);
        registerDaoClass(DallaTiaPushQueryResultModelDao.class);
        registerDaoClass(DallaTiaPushTokenModelDao.class);
        registerDaoClass(DeviceModelDao.class);
        registerDaoClass(GroupChannelModelDao.class);
    }

    /**
     * Covers the nine current tables only; the four Old DAOs registered above get no table from
     * this method. With ifNotExists false, as onCreate passes it, a table that already exists
     * makes execSQL fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AlarmInfoModelDao.createTable(db, ifNotExists);
        WifiInfoModelDao.createTable(db, ifNotExists);
        GroupModelDao.createTable(db, ifNotExists);
        OnlineDeviceDetailDao.createTable(db, ifNotExists);
        ChannelModelDao.createTable(db, ifNotExists);
        DallaTiaPushQueryResultModelDao.createTable(db, ifNotExists);
        DallaTiaPushTokenModelDao.createTable(db, ifNotExists);
        DeviceModelDao.createTable(db, ifNotExists);
        GroupChannelModelDao.createTable(db, ifNotExists);
    }

    /**
     * ifExists true, as onUpgrade passes it, lets the drop go ahead when some tables are missing
     * instead of failing on the first one.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AlarmInfoModelDao.dropTable(db, ifExists);
        WifiInfoModelDao.dropTable(db, ifExists);
        GroupModelDao.dropTable(db, ifExists);
        OnlineDeviceDetailDao.dropTable(db, ifExists);
        ChannelModelDao.dropTable(db, ifExists);
        DallaTiaPushQueryResultModelDao.dropTable(db, ifExists);
        DallaTiaPushTokenModelDao.dropTable(db, ifExists);
        DeviceModelDao.dropTable(db, ifExists);
        GroupChannelModelDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        // Opens through DevOpenHelper, so a database file at an older schema version is wiped and
        // recreated before the session is returned.
        return new DaoMaster(new DevOpenHelper(context, name).getWritableDb()).newSession();
    }

    @Override
    public DaoSession newSession() {
        // Session scope caches entities by key for this session, so loading the same row twice
        // returns the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(this.db, type, this.daoConfigMap);
    }

    public static class DevOpenHelper extends DaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Any upgrade discards all data. For example, going from version 18 to 19 drops all
            // nine tables and then recreates them empty through onCreate.
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Fixes the database version at SCHEMA_VERSION. Subclasses supply onUpgrade.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION makes Android compare it with the version stored in the file
            // and call onCreate or onUpgrade to match.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, name, cursorFactory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs when the file has no schema yet, so the plain CREATE TABLE cannot clash with
            // existing tables.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            DaoMaster.createAllTables(db, false);
        }
    }
}
