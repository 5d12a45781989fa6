/*
 * Eager singleton whose init asks the four repositories, in turn, to load their data: devices,
 * alarm records, push tokens and push query results. Callers reach it through getManager and call
 * init once the database is open.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DallaTiaPushTokenRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;

/**
 * Loads the repositories from the database once the database is open.
 */
public class SingletonManager {
    private static final SingletonManager sManager = new SingletonManager();

    public static SingletonManager getManager() {
        return sManager;
    }

    public void init(Context context) {
        // Devices load first, before the alarm and push records.
        DeviceRepostiory.INSTANCE.init();
        AlarmInfoRepostiory.INSTANCE.init();
        DallaTiaPushTokenRepostiory.INSTANCE.init();
        DallaTiaPushQueryResultRepostiory.INSTANCE.init();
    }
}
