/*
 * Builds a flat list of check rows from the device's current push filter, shows them through the
 * expandable adapter, and resubscribes after every tap. onCreate turns the filter into a JSON tree
 * and reads which zero-based channels each channel alarm type lists; storage types are on when
 * present. toggle keeps a type row and its channel rows consistent. buildFilter then turns all
 * rows back into a FilterBean for DallaTiaPushUtil.subscribe. The items list is the state shared
 * by onCreate, the click listener, toggle and buildFilter.
 */
package com.dallatia.camviewplus.notification;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.data.DallaTiaPushQueryResultRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query.QueryBaseBean;
import com.dallatia.camviewplus.notification.pushUtil.DallaTiaPushUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm types of a device's push filter (level 0) and their channels (level 1), each with a
 * check. A change is subscribed again, which stores it as the device's filter.
 */
public class AlarmTypeSettingActivity extends AppCompatActivity {
    public static final String EXTRA_DEVICE_KEY = "deviceKey";
    /**
     * Array order sets the row order, and each name must match a FilterBean field so the JSON tree
     * maps back onto it.
     */
    private static final String[] CHANNEL_TYPES = {"Motion", "IOAlarm", "PIRAlarm", "VideoLoss", "Intellect", "LowBattery"};
    /**
     * Storage types have no channels, so each becomes one level-0 row with no children.
     */
    private static final String[] STORAGE_TYPES = {"StorageError", "StorageFull", "StorageUnformatted", "StorageNull", "StorageReadOnly"};

    private final Gson gson = new Gson();
    private final List<AlarmTypeItem> items = new ArrayList<>();
    private RSDevice device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_type_setting);
        // Later code uses device without a null check, so the launching intent must carry the key
        // of a device that DeviceRepostiory holds.
        device = DeviceRepostiory.INSTANCE.getDeviceByKey(getIntent().getLongExtra(EXTRA_DEVICE_KEY, -1));
        // Gson leaves out null fields by default, so a type that is off is absent from the tree
        // and has returns false for it.
        JsonObject filter = gson.toJsonTree(currentFilter()).getAsJsonObject();
        for (String type : CHANNEL_TYPES) {
            // An absent type gets an empty array, so its type row and all its channel rows start
            // unchecked.
            JsonArray channels = filter.has(type) ? filter.getAsJsonObject(type).getAsJsonArray("Channel") : new JsonArray();
            // A type row starts checked when at least one channel is listed for it.
            AlarmTypeItem typeItem = new AlarmTypeItem(type, channels != null && channels.size() > 0);
            items.add(typeItem);
            // One child row per channel the device has, each checked when its index is listed;
            // e.g. Channel [0,2] on a 3-channel device checks Channel1 and Channel3.
            for (int i = 0; i < device.getChannelList().size(); i++) {
                items.add(new AlarmTypeItem(typeItem, i, channels != null && channels.contains(gson.toJsonTree(i))));
            }
        }
        for (String type : STORAGE_TYPES) {
            // A storage row is on exactly when its type is present in the filter.
            items.add(new AlarmTypeItem(type, filter.has(type)));
        }
        AlarmTypeSettingExpandableAdapter<AlarmTypeItem> adapter = new AlarmTypeSettingExpandableAdapter<>(
                R.layout.alarm_type_level0_item, R.layout.alarm_type_level1_item, items);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is used directly as an index into items.
                toggle(items.get(position));
            }
        });
        RecyclerView list = findViewById(R.id.rv_alarm_type);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /** The stored filter, else the one built from what the device reports. */
    private FilterBean currentFilter() {
        // A stored filter wins over asking the device.
        DallaTiaPushQueryResultModel stored = DallaTiaPushQueryResultRepostiory.INSTANCE.getModelByDeviceKey(device.getModel().getPrimaryKey());
        if (stored != null && stored.getFilterBean() != null) {
            return gson.fromJson(stored.getFilterBean(), FilterBean.class);
        }
        // Without a stored filter the device is queried; a null answer falls back to an empty
        // FilterBean, which leaves every row unchecked.
        QueryBaseBean query = DallaTiaPushUtil.query(device, true);
        return query != null ? DallaTiaPushUtil.getSubscribeFilterBean(query, device.getChannelList().size()) : new FilterBean();
    }

    private void toggle(AlarmTypeItem item) {
        boolean on = !item.checked.get();
        item.checked.set(on);
        boolean anyChannel = false;
        // Children of a tapped type row follow its new state; for a tapped channel row, the loop
        // instead gathers whether any sibling, including itself, is now checked.
        for (AlarmTypeItem other : items) {
            if (other.parent == item) {
                other.checked.set(on);
            } else if (item.parent != null && other.parent == item.parent) {
                anyChannel |= other.checked.get();
            }
        }
        // A type row stays checked only while one of its channels is; e.g. unchecking the last
        // checked channel also unchecks its type.
        if (item.parent != null) {
            item.parent.checked.set(anyChannel);
        }
        // Every tap resubscribes with the whole filter rather than just the change.
        DallaTiaPushUtil.subscribe(device, buildFilter());
    }

    private FilterBean buildFilter() {
        // Relies on the order of items: each channel type row precedes its channel rows, so its
        // object exists before they add to it.
        JsonObject filter = new JsonObject();
        for (AlarmTypeItem item : items) {
            if (item.level == 1) {
                if (item.checked.get()) {
                    filter.getAsJsonObject(item.type).getAsJsonArray("Channel").add(item.channel);
                }
            } else if (isChannelType(item.type)) {
                JsonObject bean = new JsonObject();
                bean.add("Channel", new JsonArray());
                filter.add(item.type, bean);
            } else if (item.checked.get()) {
                filter.add(item.type, new JsonObject());
            }
        }
        // Gson maps each key back to the FilterBean field of the same name.
        return gson.fromJson(filter, FilterBean.class);
    }

    /**
     * Linear scan of the six channel types; any storage name returns false.
     */
    private static boolean isChannelType(String type) {
        for (String channelType : CHANNEL_TYPES) {
            if (channelType.equals(type)) {
                return true;
            }
        }
        return false;
    }
}
