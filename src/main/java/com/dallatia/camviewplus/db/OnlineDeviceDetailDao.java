/*
 * Maps OnlineDeviceDetail objects, each a primary key plus a deviceKey, to the
 * ONLINE_DEVICE_DETAIL table. Unlike the legacy DAOs, it can create and drop that table itself.
 * The key lives in column _id and deviceKey in DEVICE_KEY. bindValues writes them to parameters 1
 * and 2, and readEntity reads them from columns offset and offset+1. Both fields are Long, so
 * either may be null; a null is left unbound on write and read back as null.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ONLINE_DEVICE_DETAIL".
*/
public class OnlineDeviceDetailDao extends AbstractDao<OnlineDeviceDetail, Long> {

    public static final String TABLENAME = "ONLINE_DEVICE_DETAIL";

    public static class Properties {
        /**
         * primaryKey is the key property, but its column is _id, which is the name createTable and
         * any raw SQL must use.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, Long.class, "deviceKey", false, "DEVICE_KEY");
    }


    public OnlineDeviceDetailDao(DaoConfig config) {
        super(config);
    }

    public OnlineDeviceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is declared INTEGER PRIMARY KEY, which SQLite makes an alias of the rowid. An insert
        // with a null primaryKey therefore gets a new key assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_DEVICE_DETAIL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DEVICE_KEY\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_DEVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineDeviceDetail entity) {
        // Clearing first means a null primaryKey or deviceKey binds as NULL, and a NULL _id lets
        // SQLite choose the next rowid.
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
    }

    /**
     * This must bind the same two indexes as the SQLiteStatement overload, since AbstractDao calls
     * one or the other depending on the database type.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineDeviceDetail entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
    }

    /**
     * A null entity yields null. hasKey below reads the key without that check.
     */
    @Override
    public Long getKey(OnlineDeviceDetail entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * This is true once primaryKey is set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(OnlineDeviceDetail entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Column offset holds _id and offset+1 holds DEVICE_KEY; with offset 4, deviceKey is read from
     * column 5.
     */
    @Override
    public OnlineDeviceDetail readEntity(Cursor cursor, int offset) {
        return new OnlineDeviceDetail(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, OnlineDeviceDetail entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
    }

    /**
     * Because _id aliases the rowid, the rowId passed in is the new _id. For example, the third
     * row inserted into an empty table, with no deletes, gets 3 here.
     */
    @Override
    protected final Long updateKeyAfterInsert(OnlineDeviceDetail entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    /**
     * Reads only the _id column at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
