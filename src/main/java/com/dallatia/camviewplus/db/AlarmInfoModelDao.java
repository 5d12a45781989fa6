/*
 * Maps AlarmInfoModel objects to rows of the ALARM_INFO_MODEL table and back through greenDAO's
 * AbstractDao, which runs the inserts, updates and queries and calls the overrides here.
 * Properties fixes the column order. Ordinal i is read from cursor column offset+i and bound to
 * statement parameter i+1, and createTable, both bindValues overloads and both readEntity methods
 * all follow that order. Object-typed fields map to nullable TEXT or INTEGER columns, while the
 * int, long and boolean fields map to NOT NULL columns. The row id SQLite assigns on insert
 * becomes the entity's primaryKey.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.AlarmInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ALARM_INFO_MODEL".
*/
public class AlarmInfoModelDao extends AbstractDao<AlarmInfoModel, Long> {

    public static final String TABLENAME = "ALARM_INFO_MODEL";

    /**
     * Column metadata for greenDAO queries. The first argument is the ordinal, the boolean marks
     * the key column and the last is the SQL column name; only PrimaryKey, on _id, is the key.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property PushID = new Property(1, String.class, "pushID", false, "PUSH_ID");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property ChannelName = new Property(3, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property ChannelID = new Property(4, String.class, "channelID", false, "CHANNEL_ID");
        public final static Property ChannelIndex = new Property(5, String.class, "channelIndex", false, "CHANNEL_INDEX");
        public final static Property AlarmType = new Property(6, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmTypeContent = new Property(7, String.class, "alarmTypeContent", false, "ALARM_TYPE_CONTENT");
        public final static Property AlarmTime = new Property(8, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property AlarmTimeFormat = new Property(9, String.class, "alarmTimeFormat", false, "ALARM_TIME_FORMAT");
        public final static Property NowTime = new Property(10, long.class, "nowTime", false, "NOW_TIME");
        public final static Property Hddsn = new Property(11, String.class, "hddsn", false, "HDDSN");
        public final static Property Hddmodel = new Property(12, String.class, "hddmodel", false, "HDDMODEL");
        public final static Property PushType = new Property(13, int.class, "pushType", false, "PUSH_TYPE");
        /**
         * SQL has no boolean type here, so bindValues writes 1 or 0 and readEntity turns any
         * nonzero value back into true.
         */
        public final static Property Selected = new Property(14, boolean.class, "selected", false, "SELECTED");
    }


    public AlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    public AlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "ALARM_INFO_MODEL"
        // (...), so calling it when the table already exists does nothing instead of raising an
        // SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert with _id
        // unbound gets a fresh id. The column order here must match the Properties ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"PUSH_ID\" TEXT," +
                "\"DEVICE_NAME\" TEXT," +
                "\"CHANNEL_NAME\" TEXT," +
                "\"CHANNEL_ID\" TEXT," +
                "\"CHANNEL_INDEX\" TEXT," +
                "\"ALARM_TYPE\" INTEGER NOT NULL," +
                "\"ALARM_TYPE_CONTENT\" TEXT," +
                "\"ALARM_TIME\" INTEGER NOT NULL," +
                "\"ALARM_TIME_FORMAT\" TEXT," +
                "\"NOW_TIME\" INTEGER NOT NULL," +
                "\"HDDSN\" TEXT," +
                "\"HDDMODEL\" TEXT," +
                "\"PUSH_TYPE\" INTEGER NOT NULL," +
                "\"SELECTED\" INTEGER NOT NULL);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error; in every case all stored
        // alarm rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills parameter i of an insert or update statement with the property of ordinal i-1; for
     * example, alarmTime (ordinal 8) goes to parameter 9. clearBindings comes first because
     * statements are reused across entities. Without it, a null field would keep the previous
     * entity's value instead of becoming NULL. Null object fields are left unbound and so stored
     * as NULL, while primitive fields are always bound, matching their NOT NULL columns.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfoModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            // A null primaryKey leaves parameter 1 unbound, so on insert _id is NULL and SQLite
            // picks a new rowid, which updateKeyAfterInsert writes back.
            stmt.bindLong(1, primaryKey);
        }
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(6, channelIndex);
        }
        stmt.bindLong(7, entity.getAlarmType());
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(8, alarmTypeContent);
        }
        stmt.bindLong(9, entity.getAlarmTime());
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(10, alarmTimeFormat);
        }
        stmt.bindLong(11, entity.getNowTime());
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(12, hddsn);
        }
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(13, hddmodel);
        }
        stmt.bindLong(14, entity.getPushType());
        stmt.bindLong(15, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's Database statement
     * wrapper; the two must change together, parameter for parameter.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfoModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(4, channelName);
        }
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(5, channelID);
        }
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(6, channelIndex);
        }
        stmt.bindLong(7, entity.getAlarmType());
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(8, alarmTypeContent);
        }
        stmt.bindLong(9, entity.getAlarmTime());
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(10, alarmTimeFormat);
        }
        stmt.bindLong(11, entity.getNowTime());
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(12, hddsn);
        }
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(13, hddmodel);
        }
        stmt.bindLong(14, entity.getPushType());
        stmt.bindLong(15, entity.getSelected() ? 1L: 0L);
    }

    /**
     * Returns null for a null entity; otherwise returns primaryKey, which is still null before the
     * first insert.
     */
    @Override
    public Long getKey(AlarmInfoModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so the caller must pass a non-null entity.
     * It is true only once primaryKey is set.
     */
    @Override
    public boolean hasKey(AlarmInfoModel entity) {
        return entity.getPrimaryKey() != null;
    }

    /**
     * Returning true tells the base class it may write into the entity, as updateKeyAfterInsert
     * and the three-argument readEntity do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from property ordinal i at cursor column offset+i; the offset lets this
     * entity's columns start anywhere in a wider result. Example: with offset 0, ALARM_TYPE is
     * read from column 6, and with offset 3, from column 9. Nullable columns are checked with
     * isNull so that SQL NULL becomes Java null.
     */
    @Override
    public AlarmInfoModel readEntity(Cursor cursor, int offset) {
        return new AlarmInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getLong(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.getLong(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.getInt(offset + 13),
            cursor.getShort(offset + 14) != 0);
    }

    /**
     * Overwrites every field of an existing entity from the same positions as the other
     * readEntity, so the two must keep the same column order.
     */
    @Override
    public void readEntity(Cursor cursor, AlarmInfoModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannelID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChannelIndex(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAlarmType(cursor.getInt(offset + 6));
        entity.setAlarmTypeContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlarmTime(cursor.getLong(offset + 8));
        entity.setAlarmTimeFormat(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNowTime(cursor.getLong(offset + 10));
        entity.setHddsn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setHddmodel(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPushType(cursor.getInt(offset + 13));
        entity.setSelected(cursor.getShort(offset + 14) != 0);
    }

    /**
     * rowId is the id SQLite returned for the insert, equal to _id since _id is the rowid; it is
     * stored in the entity and returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(AlarmInfoModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
