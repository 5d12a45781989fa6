/*
 * Static helpers over one private SharedPreferences file named by NAME. Each getter reads with a
 * default, and each setter opens an edit and applies it. Callers pass any Context, since the file
 * is looked up by name.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one preferences file.
 */
public class SharedPrefs {
    private static final String NAME = "camviewplus";

    /**
     * Looked up on every call; the framework returns the same instance for the same name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // Returns defValue when the key was never set.
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply updates memory at once and writes to disk later, so a following get already sees
        // the value, but a write failure is not reported.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
