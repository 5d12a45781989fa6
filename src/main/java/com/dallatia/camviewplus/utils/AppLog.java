/*
 * Every d, i and e call goes through write, which formats the message and prints it to logcat.
 * Once init has set the folder, write also appends a timestamped line to that day's file. Before
 * init, lines go to logcat only.
 */
package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logs to logcat and appends each line to the day's file in the log folder (yyyy-MM-dd.log),
 * which feedback zips. A message with arguments is a format string.
 */
public class AppLog {
    /**
     * Null until init runs, which keeps file writing off.
     */
    private static String sLogDir;

    public static void init(Context context, String appName, String logDir) {
        sLogDir = logDir;
        new File(logDir).mkdirs();
        // Also creates that day's file, making this the first line written to it after init.
        i("AppLog", "log of %s started", appName);
    }

    public static void d(String tag, String msg, Object... args) {
        write(Log.DEBUG, "D", tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        write(Log.INFO, "I", tag, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        write(Log.ERROR, "E", tag, msg, args);
    }

    /**
     * Synchronized so lines from different threads are written whole, one after another, into the
     * same file.
     */
    private static synchronized void write(int priority, String level, String tag, String msg, Object... args) {
        // With no arguments the message is used as is, so a stray % in plain text cannot break
        // formatting. For example, e("Net", "took %d ms", 12) gives "took 12 ms".
        String line = args.length == 0 ? msg : String.format(Locale.US, msg, args);
        Log.println(priority, tag, line);
        if (sLogDir == null) {
            return;
        }
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        // The file is reopened in append mode for each line, and its name comes from the current
        // day, so writing moves to a new file after midnight.
        try (FileWriter writer = new FileWriter(new File(sLogDir, DateUtils.getNowDay() + ".log"), true)) {
            // A line looks like "14:03:07.125 E/Net: took 12 ms".
            writer.write(time + " " + level + "/" + tag + ": " + line + "\n");
        } catch (IOException e) {
            // A write failure is reported to logcat only; the caller never sees an exception.
            Log.w("AppLog", "cannot write the log file: " + e.getMessage());
        }
    }
}
