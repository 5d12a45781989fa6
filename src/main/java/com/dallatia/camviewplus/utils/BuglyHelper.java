package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.util.Log;

/**
 * Crash reporting: while enabled, an uncaught exception is written to the app log before the
 * previous handler runs. The user turns it on or off in the user plan ("enableBugly").
 */
public class BuglyHelper {
    private static boolean sInstalled;
    private static boolean sEnabled;

    public static synchronized void initBuglyCrashReport(Context context) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                if (sEnabled) {
                    AppLog.e("Crash", Log.getStackTraceString(throwable));
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    public static void enableBugly(Context context, boolean enable) {
        sEnabled = enable;
        SharedPrefs.setBoolean(context, "enableBugly", enable);
    }
}
