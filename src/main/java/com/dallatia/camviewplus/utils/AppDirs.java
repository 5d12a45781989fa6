package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dallatia.camviewplus.DallaTiaApplication;

import java.io.File;
import java.util.Locale;

/**
 * The app's folders under its external files folder, and the language and id helpers that the
 * push, help and product code read.
 */
public class AppDirs {
    private static final String ROOT = rootDir();

    public static final String LOG_PATH = ROOT + "log/";
    public static final String ZIP_PATH = ROOT + "zip/";
    public static final String logDir = LOG_PATH;
    public static final String imageDir = ROOT + "image/";
    public static final String videoDir = ROOT + "video/";
    public static final String videoThumbDir = ROOT + "videoThumb/";

    private static String rootDir() {
        Context context = DallaTiaApplication.getInstance();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath() + "/";
    }

    public static void initFileDir() {
        for (String dir : new String[]{LOG_PATH, ZIP_PATH, imageDir, videoDir, videoThumbDir}) {
            new File(dir).mkdirs();
        }
    }

    /** The language code alone, such as "de". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Language and country, such as "de-DE". */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /** The language the push servers send alarm texts in. */
    public static String getAppSupportLanguageSend2Web() {
        return getLocaleLanguage();
    }

    public static String getUniqueID() {
        return Settings.Secure.getString(DallaTiaApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void gotoAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** first followed by second. */
    public static byte[] bytesMerger(byte[] first, byte[] second) {
        byte[] merged = new byte[first.length + second.length];
        System.arraycopy(first, 0, merged, 0, first.length);
        System.arraycopy(second, 0, merged, first.length, second.length);
        return merged;
    }

    /** The eight bytes of value, most significant first. */
    public static byte[] long2Bytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>= 8;
        }
        return bytes;
    }
}
