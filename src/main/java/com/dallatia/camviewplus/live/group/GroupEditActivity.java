/*
 * Loads every stored group through the greenDAO session, inserting a group named
 * GROUP_DEFAULT_NAME when the table is empty. It titles the screen with the chosen group's name
 * and lists the DeviceRepostiory devices, with that group wrapped in an RSGroup for editing.
 */
package com.dallatia.camviewplus.live.group;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupChannelExpandableListAdapter;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.List;

/**
 * Edits the channels of the first stored group, which is made when there is none.
 */
public class GroupEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        List<GroupModel> groups = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        GroupModel group;
        if (groups.isEmpty()) {
            // The null key is left for the DAO to fill on insert.
            group = new GroupModel(null, getString(R.string.GROUP_DEFAULT_NAME));
            GreenDaoHelper.getDaoSession().getGroupModelDao().insert(group);
        } else {
            // With several groups, only the first one that loadAll returns is edited.
            group = groups.get(0);
        }
        setTitle(group.getGroupName());
        ExpandableListView listView = findViewById(R.id.elv_group_channels);
        listView.setAdapter(new EditGroupChannelExpandableListAdapter(this, DeviceRepostiory.INSTANCE.getList(), new RSGroup(group)));
    }
}
