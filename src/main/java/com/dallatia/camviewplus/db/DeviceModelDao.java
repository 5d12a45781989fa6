/*
 * Maps DeviceModel objects to rows of the DEVICE_MODEL table and back for greenDAO. Column
 * position is the shared key throughout: the Properties ordinals, the one-based statement indices
 * in bindValues and the zero-based cursor offsets in readEntity all follow the order of the CREATE
 * TABLE statement. A change to a column has to be made in all four places. DaoMaster calls
 * createTable and dropTable, and DaoSession builds the DAO with its per-session configuration.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DeviceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class DeviceModelDao extends AbstractDao<DeviceModel, Long> {
    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "DEVICE_MODEL";

    public DeviceModelDao(DaoConfig config) {
        super(config);
    }

    public DeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Static so DaoMaster can run it before any DAO instance exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(ifNotExists ? "IF NOT EXISTS " : "");
        // "_id" INTEGER PRIMARY KEY is SQLite's alias for the rowid, so an insert with a NULL key
        // gets a new id assigned. Columns for primitive fields are NOT NULL because those fields
        // always have a value.
        sb.append("\"DEVICE_MODEL\" (\"_id\" INTEGER PRIMARY KEY ,\"DEV_NAME\" TEXT,\"ADDRESS\" TEXT,\"PORT\" INTEGER NOT NULL ,\"USER_NAME\" TEXT,\"PASSWORD\" TEXT,\"PUSH_ID\" TEXT,\"PUSH_TYPE\" INTEGER NOT NULL ,\"PUSH_ON\" INTEGER NOT NULL ,\"DEVICE_INDEX\" INTEGER NOT NULL );");
        db.execSQL(sb.toString());
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEVICE_MODEL\"");
    }

    @Override
    protected final void bindValues(SQLiteStatement statement, DeviceModel deviceModel) {
        // Statements are reused between rows, so clearing first means any field skipped below is
        // bound as NULL rather than keeping the previous row's value.
        statement.clearBindings();
        // A null key leaves parameter 1 NULL, which lets SQLite assign the rowid on insert.
        Long primaryKey = deviceModel.getPrimaryKey();
        if (primaryKey != null) {
            statement.bindLong(1, primaryKey);
        }
        String devName = deviceModel.getDevName();
        if (devName != null) {
            // Index n binds the property with ordinal n-1; for example, devName has ordinal 1 and
            // goes to parameter 2.
            statement.bindString(2, devName);
        }
        String address = deviceModel.getAddress();
        if (address != null) {
            statement.bindString(3, address);
        }
        // Primitive fields are always bound, matching their NOT NULL columns.
        statement.bindLong(4, deviceModel.getPort());
        String userName = deviceModel.getUserName();
        if (userName != null) {
            statement.bindString(5, userName);
        }
        String password = deviceModel.getPassword();
        if (password != null) {
            statement.bindString(6, password);
        }
        String pushID = deviceModel.getPushID();
        if (pushID != null) {
            statement.bindString(7, pushID);
        }
        statement.bindLong(8, deviceModel.getPushType());
        statement.bindLong(9, deviceModel.getPushOn());
        statement.bindLong(10, deviceModel.getDeviceIndex());
    }

    @Override
    protected final void bindValues(DatabaseStatement statement, DeviceModel deviceModel) {
        statement.clearBindings();
        Long primaryKey = deviceModel.getPrimaryKey();
        if (primaryKey != null) {
            statement.bindLong(1, primaryKey);
        }
        String devName = deviceModel.getDevName();
        if (devName != null) {
            statement.bindString(2, devName);
        }
        String address = deviceModel.getAddress();
        if (address != null) {
            statement.bindString(3, address);
        }
        statement.bindLong(4, deviceModel.getPort());
        String userName = deviceModel.getUserName();
        if (userName != null) {
            statement.bindString(5, userName);
        }
        String password = deviceModel.getPassword();
        if (password != null) {
            statement.bindString(6, password);
        }
        String pushID = deviceModel.getPushID();
        if (pushID != null) {
            statement.bindString(7, pushID);
        }
        statement.bindLong(8, deviceModel.getPushType());
        statement.bindLong(9, deviceModel.getPushOn());
        statement.bindLong(10, deviceModel.getDeviceIndex());
    }

    @Override
    public Long getKey(DeviceModel deviceModel) {
        if (deviceModel != null) {
            return deviceModel.getPrimaryKey();
        }
        return null;
    }

    @Override
    public boolean hasKey(DeviceModel deviceModel) {
        // Expects a non-null entity, because it calls the getter directly.
        return deviceModel.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Declares DeviceModel as mutable, which the in-place readEntity and updateKeyAfterInsert
        // depend on, since both write into an existing instance.
        return true;
    }

    @Override
    public DeviceModel readEntity(Cursor cursor, int offset) {
        // The offset lets the row start at any column of a wider cursor. With offset 10, for
        // example, the key is read from column 10 and the port from column 13.
        int primaryKeyIdx = offset + 0;
        int devNameIdx = offset + 1;
        int addressIdx = offset + 2;
        int userNameIdx = offset + 4;
        int passwordIdx = offset + 5;
        int pushIdIdx = offset + 6;
        // Only the nullable columns are checked with isNull. The NOT NULL integer columns are read
        // directly, and the arguments are passed in column order.
        return new DeviceModel(cursor.isNull(primaryKeyIdx) ? null : cursor.getLong(primaryKeyIdx), cursor.isNull(devNameIdx) ? null : cursor.getString(devNameIdx), cursor.isNull(addressIdx) ? null : cursor.getString(addressIdx), cursor.getInt(offset + 3), cursor.isNull(userNameIdx) ? null : cursor.getString(userNameIdx), cursor.isNull(passwordIdx) ? null : cursor.getString(passwordIdx), cursor.isNull(pushIdIdx) ? null : cursor.getString(pushIdIdx), cursor.getInt(offset + 7), cursor.getInt(offset + 8), cursor.getLong(offset + 9));
    }

    @Override
    public void readEntity(Cursor cursor, DeviceModel deviceModel, int offset) {
        int primaryKeyIdx = offset + 0;
        deviceModel.setPrimaryKey(cursor.isNull(primaryKeyIdx) ? null : cursor.getLong(primaryKeyIdx));
        int devNameIdx = offset + 1;
        deviceModel.setDevName(cursor.isNull(devNameIdx) ? null : cursor.getString(devNameIdx));
        int addressIdx = offset + 2;
        deviceModel.setAddress(cursor.isNull(addressIdx) ? null : cursor.getString(addressIdx));
        deviceModel.setPort(cursor.getInt(offset + 3));
        int userNameIdx = offset + 4;
        deviceModel.setUserName(cursor.isNull(userNameIdx) ? null : cursor.getString(userNameIdx));
        int passwordIdx = offset + 5;
        deviceModel.setPassword(cursor.isNull(passwordIdx) ? null : cursor.getString(passwordIdx));
        int pushIdIdx = offset + 6;
        deviceModel.setPushID(cursor.isNull(pushIdIdx) ? null : cursor.getString(pushIdIdx));
        deviceModel.setPushType(cursor.getInt(offset + 7));
        deviceModel.setPushOn(cursor.getInt(offset + 8));
        deviceModel.setDeviceIndex(cursor.getLong(offset + 9));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        int primaryKeyIdx = offset + 0;
        // Reads only the key column, so the session cache can be checked before a whole entity is
        // built.
        return cursor.isNull(primaryKeyIdx) ? null : cursor.getLong(primaryKeyIdx);
    }

    @Override
    protected final Long updateKeyAfterInsert(DeviceModel deviceModel, long rowId) {
        // Stores the rowid SQLite generated, so a model inserted without a key holds its new id
        // afterwards.
        deviceModel.setPrimaryKey(rowId);
        return rowId;
    }

    public static class Properties {
        /**
         * Only this property is flagged as the primary key, and it maps to "_id" rather than to an
         * upper-case name like the other properties.
         */
        public static final Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public static final Property DevName = new Property(1, String.class, "devName", false, "DEV_NAME");
        public static final Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        /**
         * Ordinal 3 is the value both the bind index 4 and the cursor offset +3 rely on.
         */
        public static final Property Port = new Property(3, int.class, "port", false, "PORT");
        public static final Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public static final Property Password = new Property(5, String.class, "password", false, "PASSWORD");
        public static final Property PushID = new Property(6, String.class, "pushID", false, "PUSH_ID");
        public static final Property PushType = new Property(7, int.class, "pushType", false, "PUSH_TYPE");
        public static final Property PushOn = new Property(8, int.class, "pushOn", false, "PUSH_ON");
        public static final Property DeviceIndex = new Property(9, long.class, "deviceIndex", false, "DEVICE_INDEX");
    }
}
