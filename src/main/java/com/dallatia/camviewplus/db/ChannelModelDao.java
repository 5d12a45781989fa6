/*
 * Maps ChannelModel objects to the four-column CHANNEL_MODEL table through greenDAO's AbstractDao.
 * Properties ordinal i fixes both the cursor column offset+i and the statement parameter i+1. The
 * base class calls bindValues when writing, readEntity and readKey when querying, and
 * updateKeyAfterInsert to copy the new row id into primaryKey. DEVICE_KEY and CHANNEL_NAME accept
 * NULL, while CHANNEL_NO, backed by an int, is NOT NULL.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.ChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANNEL_MODEL".
*/
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * DEVICE_KEY is a plain nullable integer with no foreign-key constraint, so the database
         * never checks its value against another table.
         */
        public final static Property DeviceKey = new Property(1, Long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelNO = new Property(2, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property ChannelName = new Property(3, String.class, "channelName", false, "CHANNEL_NAME");
    }


    public ChannelModelDao(DaoConfig config) {
        super(config);
    }

    public ChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's rowid alias, so rows inserted without a key get one
        // assigned. IF NOT EXISTS is added only when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DEVICE_KEY\" INTEGER," +
                "\"CHANNEL_NO\" INTEGER NOT NULL," +
                "\"CHANNEL_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings runs first so that a null deviceKey or channelName becomes NULL, not the value
     * left from the previous entity on a reused statement. channelNO is always bound to parameter
     * 3.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
        stmt.bindLong(3, entity.getChannelNO());
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's Database statements; keep both in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
        stmt.bindLong(3, entity.getChannelNO());
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
    }

    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity, and returns false until a key has been assigned.
     */
    @Override
    public boolean hasKey(ChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads ordinal i from column offset+i; with offset 0 the channel number comes from column 2.
     * A NULL key or device key becomes null, while channelNO is read straight as an int because
     * its column is NOT NULL.
     */
    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        return new ChannelModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.getInt(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChannelNO(cursor.getInt(offset + 2));
        entity.setChannelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    /**
     * Stores the SQLite row id, which equals _id, into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
