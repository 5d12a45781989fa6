/*
 * Maps rows of the videos table to OldVideoEntity objects and back for greenDAO's AbstractDao. The
 * ordinals in Properties set the order that bindValues, which writes field n to parameter n+1, and
 * readEntity, which reads field n from column offset+n, both follow. This table has a videoName
 * column ahead of imageName, which shifts channel to ordinal 4 and saveTime to 5. Every field
 * except the int channel may be null; a null is left unbound on write and comes back as null on
 * read.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.entity.OldVideoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "videos".
 * Reads the legacy equipment.db; the table belongs to the old app and is never created here.
*/
public class OldVideoModelDao extends AbstractDao<OldVideoEntity, Long> {

    public static final String TABLENAME = "videos";

    /**
     * Ordinals 0 to 5 are the positions the binders and readers below rely on, so they change
     * together with any edit here.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property VideoName = new Property(1, String.class, "videoName", false, "videoname");
        public final static Property ImageName = new Property(2, String.class, "imageName", false, "imagename");
        public final static Property DeviceName = new Property(3, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(4, int.class, "channel", false, "channel");
        public final static Property SaveTime = new Property(5, String.class, "saveTime", false, "savetime");
    }


    public OldVideoModelDao(DaoConfig config) {
        super(config);
    }

    public OldVideoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Bind indexes are the ordinal plus one: id is 1, videoName 2, imageName 3, deviceName 4,
     * channel 5 and saveTime 6.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldVideoEntity entity) {
        // Clearing first makes each skipped null field bind as NULL on this reused statement,
        // instead of keeping the value bound for the previous entity.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(2, videoName);
        }
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(3, imageName);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
        // channel is an int, so it is bound on every call with whatever value the entity holds.
        stmt.bindLong(5, entity.getChannel());
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /**
     * This overload uses the same binding through greenDAO's DatabaseStatement. AbstractDao calls
     * the SQLiteStatement version on a plain SQLite database and this one otherwise, so the
     * indexes must match.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldVideoEntity entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(2, videoName);
        }
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(3, imageName);
        }
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(4, deviceName);
        }
        stmt.bindLong(5, entity.getChannel());
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /**
     * A null entity yields null. hasKey below needs a non-null entity.
     */
    @Override
    public Long getKey(OldVideoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * This is true once an id is set or was written back after an insert.
     */
    @Override
    public boolean hasKey(OldVideoEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Reads columns starting at offset. With offset 1, channel comes from column 5 and saveTime
     * from column 6. channel uses getInt with no isNull check because the entity stores it as int.
     */
    @Override
    public OldVideoEntity readEntity(Cursor cursor, int offset) {
        return new OldVideoEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.getInt(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Reloads every field of an existing entity from the same positions, as used by refresh with
     * offset 0.
     */
    @Override
    public void readEntity(Cursor cursor, OldVideoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVideoName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannel(cursor.getInt(offset + 4));
        entity.setSaveTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    /**
     * Puts the row id returned by the insert into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(OldVideoEntity entity, long rowId) {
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
