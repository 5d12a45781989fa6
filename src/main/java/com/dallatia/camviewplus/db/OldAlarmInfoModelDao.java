/*
 * Converts between rows of the alarminfolist table and OldAlarmInfoEntity objects for greenDAO's
 * AbstractDao, which calls these methods when it inserts, updates, loads or refreshes. The
 * ordinals in Properties fix one column order that every method relies on. bindValues writes field
 * n to statement parameter n+1, and both readEntity methods read field n from cursor column
 * offset+n. Nullable String and Long fields are written only when set and are read back as null.
 * The int fields are written and read on every call. There is no createTable here, so the table's
 * columns must already match these Properties.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldAlarmInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "alarminfolist".
 * Reads the legacy equipment.db; the table belongs to the old app and is never created here.
*/
public class OldAlarmInfoModelDao extends AbstractDao<OldAlarmInfoEntity, Long> {

    public static final String TABLENAME = "alarminfolist";

    /**
     * Each Property gives the field's ordinal, Java type, field name, primary-key flag and column
     * name. The ordinal is the position that bindValues and readEntity use, so reordering or
     * inserting a Property means changing those methods in step.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property AlarmTypeMsg = new Property(2, String.class, "alarmTypeMsg", false, "alarmtypemsg");
        public final static Property Channel = new Property(3, String.class, "channel", false, "channel");
        public final static Property Msg = new Property(4, String.class, "msg", false, "msg");
        /**
         * isPush, alarmType, isSelect and pushType are primitive int, so the entity can never hold
         * null for them and they are bound without a null check.
         */
        public final static Property IsPush = new Property(5, int.class, "isPush", false, "ispush");
        public final static Property PlayTime = new Property(6, String.class, "playTime", false, "playtime");
        public final static Property AlarmType = new Property(7, int.class, "alarmType", false, "alarmtype");
        public final static Property IsSelect = new Property(8, int.class, "isSelect", false, "isselect");
        public final static Property PushType = new Property(9, int.class, "pushType", false, "pushtype");
        public final static Property HhDDNS = new Property(10, String.class, "hhDDNS", false, "hhddns");
        /**
         * The column here is hddmodel while the field is hhdModel, so raw SQL or a where clause
         * must use the column name from this Property, not the field name.
         */
        public final static Property HhdModel = new Property(11, String.class, "hhdModel", false, "hddmodel");
        public final static Property NowTime = new Property(12, String.class, "nowTime", false, "nowtime");
        public final static Property PushID = new Property(13, String.class, "pushID", false, "pushid");
        public final static Property Event_time = new Property(14, String.class, "event_time", false, "event_time");
    }


    /**
     * These constructors are used when a session is set up; the DaoConfig carries the table's
     * columns and the prepared statements that the binders below fill.
     */
    public OldAlarmInfoModelDao(DaoConfig config) {
        super(config);
    }

    public OldAlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Statement parameters are 1-based, so field ordinal n goes to index n+1: id is 1, deviceName
     * is 2, and event_time, ordinal 14, is 15.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldAlarmInfoEntity entity) {
        // The statement is reused between entities. Clearing it first means every parameter
        // skipped below because its field is null binds as SQL NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is not bound, so parameter 1 stays NULL from clearBindings rather than
        // carrying a key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        // getIsPush returns an int, so it is bound on every call with whatever value the entity
        // holds.
        stmt.bindLong(6, entity.getIsPush());
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    /**
     * This overload binds the same values through greenDAO's DatabaseStatement wrapper.
     * AbstractDao uses the SQLiteStatement version on a plain Android SQLite database and this one
     * otherwise, so both must keep identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldAlarmInfoEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        String alarmTypeMsg = entity.getAlarmTypeMsg();
        if (alarmTypeMsg != null) {
            stmt.bindString(3, alarmTypeMsg);
        }
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(4, channel);
        }
        String msg = entity.getMsg();
        if (msg != null) {
            stmt.bindString(5, msg);
        }
        stmt.bindLong(6, entity.getIsPush());
        String playTime = entity.getPlayTime();
        if (playTime != null) {
            stmt.bindString(7, playTime);
        }
        stmt.bindLong(8, entity.getAlarmType());
        stmt.bindLong(9, entity.getIsSelect());
        stmt.bindLong(10, entity.getPushType());
        String hhDDNS = entity.getHhDDNS();
        if (hhDDNS != null) {
            stmt.bindString(11, hhDDNS);
        }
        String hhdModel = entity.getHhdModel();
        if (hhdModel != null) {
            stmt.bindString(12, hhdModel);
        }
        String nowTime = entity.getNowTime();
        if (nowTime != null) {
            stmt.bindString(13, nowTime);
        }
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(14, pushID);
        }
        String event_time = entity.getEvent_time();
        if (event_time != null) {
            stmt.bindString(15, event_time);
        }
    }

    /**
     * This accepts a null entity and returns null. hasKey below reads the id directly, so it needs
     * a non-null entity.
     */
    @Override
    public Long getKey(OldAlarmInfoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This is true once the entity holds an id, whether the caller set it or updateKeyAfterInsert
     * wrote it back. save uses it to choose update over insert.
     */
    @Override
    public boolean hasKey(OldAlarmInfoEntity entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO write into existing instances, which the in-place readEntity
     * and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the row's columns starting at offset, which lets one cursor row
     * hold several entities side by side. With offset 5, deviceName comes from column 6 and
     * event_time from column 19.
     */
    @Override
    public OldAlarmInfoEntity readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Properties order exactly. Relative columns 5, 7, 8
        // and 9 go straight through getInt with no isNull check, because the constructor takes
        // them as int.
        return new OldAlarmInfoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.getInt(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.getInt(offset + 7),
            cursor.getInt(offset + 8),
            cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor path. refresh relies on this, with offset 0, to reload an entity in place.
     */
    @Override
    public void readEntity(Cursor cursor, OldAlarmInfoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAlarmTypeMsg(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsPush(cursor.getInt(offset + 5));
        entity.setPlayTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAlarmType(cursor.getInt(offset + 7));
        entity.setIsSelect(cursor.getInt(offset + 8));
        entity.setPushType(cursor.getInt(offset + 9));
        entity.setHhDDNS(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHhdModel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNowTime(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPushID(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEvent_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /**
     * After an insert, this copies the row id SQLite returned into the entity's id and returns it
     * as the key, so hasKey is true from then on.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldAlarmInfoEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column at offset, with the same null handling as the id in readEntity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
