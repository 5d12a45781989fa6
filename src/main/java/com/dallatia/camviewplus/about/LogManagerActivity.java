/*
 * Shows the names of the files in the log directory in a simple list, or the no-logs view when
 * there are none.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppDirs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the app's log files, newest first.
 */
public class LogManagerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_manager);
        List<String> names = new ArrayList<>();
        // File.list returns null when the path is missing or is not a directory, which leaves the
        // list empty. Names are sorted ascending and then read backwards, so a.log, c.log, b.log
        // show as c.log, b.log, a.log.
        String[] files = new File(AppDirs.LOG_PATH).list();
        if (files != null) {
            Arrays.sort(files);
            for (int i = files.length - 1; i >= 0; i--) {
                names.add(files[i]);
            }
        }
        ListView list = findViewById(R.id.lv_logs);
        list.setEmptyView(findViewById(R.id.tv_no_logs));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
