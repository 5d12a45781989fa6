/*
 * Maps rows of the images table to OldImageEntity objects and back, for greenDAO's AbstractDao to
 * call during inserts, updates and loads. The ordinals in Properties fix the column order.
 * bindValues writes field n to parameter n+1, and readEntity reads field n from cursor column
 * offset+n. id, imageName, deviceName and saveTime may be null, in which case they are skipped on
 * write and read back as null. channel is an int that is written and read on every call.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldImageEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "images".
 * Reads the legacy equipment.db; the table belongs to the old app and is never created here.
*/
public class OldImageModelDao extends AbstractDao<OldImageEntity, Long> {

    public static final String TABLENAME = "images";

    /**
     * Ordinals 0 to 4 are the column positions that both binders and both readers use, so adding
     * or reordering a Property means changing them too.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property ImageName = new Property(1, String.class, "imageName", false, "imagename");
        public final static Property DeviceName = new Property(2, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(3, int.class, "channel", false, "channel");
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "savetime");
    }


    public OldImageModelDao(DaoConfig config) {
        super(config);
    }

    public OldImageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Bind indexes start at 1: id is 1, imageName 2, deviceName 3, channel 4 and saveTime 5.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldImageEntity entity) {
        // Clearing first turns every null field skipped below into a bound NULL, rather than a
        // leftover from the statement's last use.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(2, imageName);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        // channel is an int, so it is bound on every call with no null check.
        stmt.bindLong(4, entity.getChannel());
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /**
     * This mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper; both
     * must keep the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldImageEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(2, imageName);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(3, deviceName);
        }
        stmt.bindLong(4, entity.getChannel());
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /**
     * Returns null for a null entity. hasKey below reads the id without that check.
     */
    @Override
    public Long getKey(OldImageEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This is true once an id is present, which save uses to decide between update and insert.
     */
    @Override
    public boolean hasKey(OldImageEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads from column offset onward. With offset 2, imageName is column 3 and saveTime is column
     * 6. channel has no isNull check because the entity holds it as int.
     */
    @Override
    public OldImageEntity readEntity(Cursor cursor, int offset) {
        return new OldImageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Writes each column into an existing entity, in the same order as the constructor arguments.
     */
    @Override
    public void readEntity(Cursor cursor, OldImageEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImageName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannel(cursor.getInt(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    /**
     * Copies the inserted row id into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldImageEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the id column at offset.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
