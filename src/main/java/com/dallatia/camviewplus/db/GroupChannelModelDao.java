/*
 * Persists rows that pair a group key with a channel key, through greenDAO's AbstractDao. The base
 * class calls bindValues on write, readEntity and readKey on read, and updateKeyAfterInsert to set
 * primaryKey after an insert. Properties ordinal i fixes cursor column offset+i and statement
 * parameter i+1. All three columns are nullable integers.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.GroupChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_CHANNEL_MODEL".
*/
public class GroupChannelModelDao extends AbstractDao<GroupChannelModel, Long> {

    public static final String TABLENAME = "GROUP_CHANNEL_MODEL";

    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property GroupKey = new Property(1, Long.class, "groupKey", false, "GROUP_KEY");
        /**
         * GROUP_KEY and CHANNEL_KEY carry no foreign-key or uniqueness constraint. The same pair
         * can be stored twice, and deleting a group or channel row leaves these rows in place.
         */
        public final static Property ChannelKey = new Property(2, Long.class, "channelKey", false, "CHANNEL_KEY");
    }


    public GroupChannelModelDao(DaoConfig config) {
        super(config);
    }

    public GroupChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS appears only when ifNotExists is true; _id aliases the rowid, so unkeyed
        // inserts get an id.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_CHANNEL_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"GROUP_KEY\" INTEGER," +
                "\"CHANNEL_KEY\" INTEGER);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Clearing first matters because statements are reused: a null groupKey or channelKey is
     * skipped and must end up NULL, not the previous entity's value.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long groupKey = entity.getGroupKey();
        if (groupKey != null) {
            stmt.bindLong(2, groupKey);
        }
        Long channelKey = entity.getChannelKey();
        if (channelKey != null) {
            stmt.bindLong(3, channelKey);
        }
    }

    /**
     * Same bindings via greenDAO's Database statement; keep both overloads in step.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupChannelModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long groupKey = entity.getGroupKey();
        if (groupKey != null) {
            stmt.bindLong(2, groupKey);
        }
        Long channelKey = entity.getChannelKey();
        if (channelKey != null) {
            stmt.bindLong(3, channelKey);
        }
    }

    @Override
    public Long getKey(GroupChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; false before a key is assigned.
     */
    @Override
    public boolean hasKey(GroupChannelModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Example: with offset 0, groupKey comes from column 1 and channelKey from column 2, and
     * either becomes null when its column is NULL.
     */
    @Override
    public GroupChannelModel readEntity(Cursor cursor, int offset) {
        return new GroupChannelModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, GroupChannelModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupKey(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setChannelKey(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    /**
     * Writes the SQLite row id, equal to _id, into the entity and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(GroupChannelModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
