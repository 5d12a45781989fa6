/*
 * Opens the legacy "equipment.db" file at schema version 13. Opening it runs onUpgrade, which
 * brings an older file up to date by adding columns to the existing tables and creating the
 * alarminfolist table. onCreate only logs, so a brand-new file gets no tables from this class.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.AppLog;

public class DBOpenHelper extends SQLiteOpenHelper {

	private static final String TAG = DBOpenHelper.class.getSimpleName();
	/**
	 * Opening a file whose stored version is below 13 makes SQLiteOpenHelper run onUpgrade with
	 * that old version.
	 */
	private static final int dbVersion = 13;
	/**
	 * An absolute path under the app's internal database folder, so the helper opens that exact
	 * file.
	 */
	public static String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");

	public DBOpenHelper(Context context) {
		// Passing a null CursorFactory gives the default cursors.
		super(context, DATABASE_NAME, null, dbVersion);
	}

	public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i(TAG, "SQLiteOpenHelper create");
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		Log.i(TAG, "SQLiteOpenHelper onOpen");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		// The blocks use "<=" and have no else, so they chain: a file at version 9 runs the blocks
		// for 9, 10, 11 and 12 in order, and a file at version 6 runs all six.
		if(oldVersion <= 6){
			db.execSQL( "alter table dvr_usr add column pushid varchar(20) DEFAULT '';");
			db.execSQL( "alter table dvr_usr add column usedpush int default "+ 0 +";");
		}
		
		if (oldVersion <= 7) {
			db.execSQL("alter table channelinfo add column favorite int default 0;");
			db.execSQL("alter table videos add column imagename varchar(100) DEFAULT '';");
		}
		
		if (oldVersion <= 8) {
			db.execSQL("alter table images add column savetime varchar(100) DEFAULT '';");
			db.execSQL("alter table videos add column savetime varchar(100) DEFAULT '';");
		}
		
		if(oldVersion <= 9){
			db.execSQL("alter table dvr_usr add column pushplatform int default 0;");
		}
		
		if (oldVersion <= 10) {
			db.execSQL("alter table dvr_usr add column indexid int default -1;");
		}
		
		if (oldVersion <= 11) {
			db.execSQL("alter table dvr_usr add column macaddr varchar(100) DEFAULT '';");
		}
		
		if (oldVersion <= 12) {
			//添加pushtype，alarminfolist表
			db.execSQL("alter table dvr_usr add column pushtype int default -1;");
			// alarminfolist is created only in the last step, so a file already at version 13
			// skips it and is expected to have it.
			String table_ai = "create  table alarminfolist(" + "id integer PRIMARY KEY AUTOINCREMENT,"
					+ "devicename varchar(100) ," + "alarmtypemsg varchar(100)," + "channel varchar(100),"
					+ "msg varchar(100)," + "ispush int DEFAULT 0," + "playtime varchar(100),"
					+ "alarmtype int DEFAULT 0," + "isselect int DEFAULT 0," + "pushtype int DEFAULT 0,"
					+ "hhddns varchar(100) ," + "hddmodel varchar(100)," + "nowtime varchar(100),"
					+ "pushid varchar(100)," + "event_time varchar(100)" + ");";
			db.execSQL(table_ai);
			AppLog.e(TAG,"db update success");
		}
	}
}
