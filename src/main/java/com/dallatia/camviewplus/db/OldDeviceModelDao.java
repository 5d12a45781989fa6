/*
 * Maps rows of the dvr_usr table to OldDeviceEntity objects and back for greenDAO's AbstractDao.
 * The ordinals in Properties set the column order. bindValues writes field n to statement
 * parameter n+1, and the readEntity methods read field n from cursor column offset+n. String and
 * Long fields are written only when non-null and are read back as null. devicePort, useddnsid and
 * usedPush are primitive ints that are always written and read. The table is not created here, so
 * its columns must already match these Properties.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldDeviceEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "dvr_usr".
 * Reads the legacy equipment.db; the table belongs to the old app and is never created here.
*/
public class OldDeviceModelDao extends AbstractDao<OldDeviceEntity, Long> {

    public static final String TABLENAME = "dvr_usr";

    /**
     * Each Property holds an ordinal, Java type, field name, primary-key flag and column name.
     * Ordinals 0 to 8 are the positions every binder and reader below uses.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property DeviceIP = new Property(2, String.class, "deviceIP", false, "deviceip");
        public final static Property DevicePort = new Property(3, int.class, "devicePort", false, "deviceport");
        public final static Property UsrName = new Property(4, String.class, "usrName", false, "usrname");
        public final static Property UsrPwd = new Property(5, String.class, "usrPwd", false, "usrpwd");
        public final static Property Useddnsid = new Property(6, int.class, "useddnsid", false, "useddnsid");
        public final static Property PushID = new Property(7, String.class, "pushID", false, "pushid");
        public final static Property UsedPush = new Property(8, int.class, "usedPush", false, "usedpush");
    }


    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }

    public OldDeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Bind indexes are 1-based: id is 1, deviceIP is 3, devicePort is 4 and usedPush is 9.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceEntity entity) {
        // Clearing first makes each null field skipped below bind as NULL, instead of keeping the
        // value from the previous entity bound to this reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        // devicePort, useddnsid and usedPush are ints, so they are bound on every call and have no
        // null case.
        stmt.bindLong(4, entity.getDevicePort());
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getUseddnsid());
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getUsedPush());
    }

    /**
     * This uses the same indexes as the SQLiteStatement overload. AbstractDao uses that one on a
     * plain SQLite database and this one otherwise, so any edit must go into both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getUseddnsid());
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(8, pushID);
        }
        stmt.bindLong(9, entity.getUsedPush());
    }

    /**
     * A null entity gives null. hasKey below has no such check and expects a non-null entity.
     */
    @Override
    public Long getKey(OldDeviceEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This is true once an id is set or written back after an insert; save uses it to pick update
     * rather than insert.
     */
    @Override
    public boolean hasKey(OldDeviceEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads a row whose columns start at offset. With offset 0, the port is column 3 and usedPush
     * is column 8. The int columns skip the isNull check because the entity stores them as int.
     */
    @Override
    public OldDeviceEntity readEntity(Cursor cursor, int offset) {
        return new OldDeviceEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.getInt(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8));
    }

    /**
     * Reloads every field of an existing entity using the same column positions, as refresh does
     * with offset 0.
     */
    @Override
    public void readEntity(Cursor cursor, OldDeviceEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicePort(cursor.getInt(offset + 3));
        entity.setUsrName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsrPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUseddnsid(cursor.getInt(offset + 6));
        entity.setPushID(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUsedPush(cursor.getInt(offset + 8));
    }

    /**
     * Stores the new row id in the entity and returns it as the entity's key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldDeviceEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads just the id column at offset, returning null when it is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
