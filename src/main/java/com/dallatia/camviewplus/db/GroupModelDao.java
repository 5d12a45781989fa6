/*
 * Persists entities of a key and a group name in GROUP_MODEL through greenDAO's AbstractDao, which
 * drives writes through bindValues and reads through readEntity. Ordinal 0 is _id and ordinal 1 is
 * GROUP_NAME; each is read from cursor column offset plus its ordinal and bound to parameter
 * ordinal plus one. After an insert, updateKeyAfterInsert copies SQLite's row id into primaryKey.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.GroupModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GROUP_MODEL".
*/
public class GroupModelDao extends AbstractDao<GroupModel, Long> {

    public static final String TABLENAME = "GROUP_MODEL";

    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * GROUP_NAME has no NOT NULL or UNIQUE constraint, so two groups may share a name, or have
         * none.
         */
        public final static Property GroupName = new Property(1, String.class, "groupName", false, "GROUP_NAME");
    }


    public GroupModelDao(DaoConfig config) {
        super(config);
    }

    public GroupModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS is added only when ifNotExists is true; _id INTEGER PRIMARY KEY lets
        // SQLite number unkeyed rows.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"GROUP_NAME\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings ensures a null groupName binds as NULL rather than the last entity's name on a
     * reused statement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload for greenDAO's Database statements.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(2, groupName);
        }
    }

    @Override
    public Long getKey(GroupModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; false until a key exists.
     */
    @Override
    public boolean hasKey(GroupModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * With offset 0, the name comes from column 1; a NULL name stays null.
     */
    @Override
    public GroupModel readEntity(Cursor cursor, int offset) {
        return new GroupModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    public void readEntity(Cursor cursor, GroupModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    /**
     * Stores the new row id, equal to _id, in the entity and returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(GroupModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
