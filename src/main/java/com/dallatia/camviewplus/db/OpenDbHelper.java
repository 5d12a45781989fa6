package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Opens appdata.db for GreenDaoHelper. Unlike DaoMaster.DevOpenHelper, an upgrade keeps the
 * stored rows and only adds the tables that are missing.
 */
public class OpenDbHelper extends DaoMaster.OpenHelper {

    public OpenDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
