/*
 * Maps WifiInfoModel objects to the three-column WIFI_INFO_MODEL table for greenDAO: an optional
 * row id plus SSID and password text. Properties, createTable, both bindValues overloads and both
 * readEntity overloads share one column order (id, ssid, password), so adding or reordering a
 * column means changing each of them together. On insert a null id is left unbound, SQLite picks
 * the row id, and updateKeyAfterInsert writes it back into the entity.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.WifiInfoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "WIFI_INFO_MODEL".
*/
public class WifiInfoModelDao extends AbstractDao<WifiInfoModel, Long> {

    public static final String TABLENAME = "WIFI_INFO_MODEL";

    /**
     * Properties of entity WifiInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable and the cursor offsets in
         * readEntity; the flag set to true marks "_id" as the primary key.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property Ssid = new Property(1, String.class, "ssid", false, "SSID");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
    }


    public WifiInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public WifiInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is declared INTEGER PRIMARY KEY, so it aliases SQLite's rowid, which is what lets
        // updateKeyAfterInsert treat the insert's row id as the key.
        db.execSQL("CREATE TABLE " + constraint + "\"WIFI_INFO_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"SSID\" TEXT," + // 1: ssid
                "\"PASSWORD\" TEXT);"); // 2: password
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WIFI_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WifiInfoModel entity) {
        // The statement is reused across entities, so old bindings are cleared first; a null field
        // left unbound then goes in as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        // With a null key "_id" stays NULL and SQLite assigns the next row id on insert.
        if (primaryKey != null) {
            // Bind positions are 1-based, one above each property's ordinal.
            stmt.bindLong(1, primaryKey);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WifiInfoModel entity) {
        // Same binding as the SQLiteStatement overload, for greenDAO's Database statement wrapper.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String ssid = entity.getSsid();
        if (ssid != null) {
            stmt.bindString(2, ssid);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
    }

    @Override
    public Long getKey(WifiInfoModel entity) {
        // A null entity yields a null key here, while hasKey below dereferences its argument and
        // needs a non-null entity.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WifiInfoModel entity) {
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public WifiInfoModel readEntity(Cursor cursor, int offset) {
        // Columns are read at offset, offset+1 and offset+2, so with an offset of 3 this reads
        // columns 3, 4 and 5; each SQL NULL becomes a Java null.
        WifiInfoModel entity = new WifiInfoModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ssid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // password
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WifiInfoModel entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructor form.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSsid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(WifiInfoModel entity, long rowId) {
        // Because "_id" aliases rowid, the row id SQLite returns is the new key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

}
