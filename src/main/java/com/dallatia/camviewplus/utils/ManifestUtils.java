/*
 * Reads a string meta-data value from the app's own application entry in the manifest.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ManifestUtils {
    /** The application meta-data value named name, or null. */
    public static String getMetaValue(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Also null when the key is absent or holds a value that is not a string.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            // Returns null instead of throwing if the package lookup fails.
            return null;
        }
    }
}
