/*
 * Eager singleton that stores the application context passed to init; it holds null until init
 * runs.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;

/**
 * Holds the application context for the app's services.
 */
public class ServiceManager {
    private static final ServiceManager sInstance = new ServiceManager();
    private Context mContext;

    public static ServiceManager getInstance() {
        return sInstance;
    }

    public void init(Context context) {
        // Stores the application context, so keeping it in a static field does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
    }
}
