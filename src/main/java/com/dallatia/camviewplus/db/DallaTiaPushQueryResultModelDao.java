/*
 * Persists an entity made of a key, a device key and a filterBean text through greenDAO's
 * AbstractDao. The base class calls these overrides to bind statement parameters, build entities
 * from cursor rows and record the key after insert. Column order is fixed by Properties: ordinal i
 * is read from cursor column offset+i and bound to parameter i+1. All three columns accept NULL. A
 * null primaryKey on insert lets SQLite assign the rowid, which updateKeyAfterInsert then copies
 * into the entity.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DALLA_TIA_PUSH_QUERY_RESULT_MODEL".
*/
public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "DALLA_TIA_PUSH_QUERY_RESULT_MODEL";

    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property DeviceKey = new Property(1, Long.class, "deviceKey", false, "DEVICE_KEY");
        /**
         * FilterBean is stored as one TEXT value, so the table sees no structure inside it.
         */
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
    }


    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }

    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS appears only when ifNotExists is true. _id INTEGER PRIMARY KEY aliases the
        // rowid, so unkeyed inserts are numbered by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"DEVICE_KEY\" INTEGER," +
                "\"FILTER_BEAN\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Bindings are cleared first because the statement can be reused. Each null field is then
     * skipped and ends up NULL instead of carrying over an earlier entity's value.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    /**
     * Same three bindings through greenDAO's Database statement type; change both overloads
     * together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        stmt.clearBindings();
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        Long deviceKey = entity.getDeviceKey();
        if (deviceKey != null) {
            stmt.bindLong(2, deviceKey);
        }
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity; getKey, by contrast, tolerates null.
     */
    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * With offset 0, filterBean comes from column 2; with offset 5, from column 7. Each column is
     * checked with isNull, so NULL stays null for all three fields.
     */
    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        return new DallaTiaPushQueryResultModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * Copies the inserted row's id, equal to _id, into primaryKey and returns it.
     */
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        entity.setPrimaryKey(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
