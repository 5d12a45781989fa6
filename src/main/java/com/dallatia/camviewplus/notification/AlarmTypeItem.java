package com.dallatia.camviewplus.notification;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the alarm type screen: an alarm type of the filter (level 0) or one of its channels
 * (level 1, with the zero-based channel and its type row as parent).
 */
public class AlarmTypeItem implements MultiItemEntity {
    public final int level;
    public final String type;
    public final int channel;
    public final AlarmTypeItem parent;
    public final String name;
    public final ObservableBoolean checked;

    AlarmTypeItem(String type, boolean checked) {
        this(0, type, -1, null, type, checked);
    }

    AlarmTypeItem(AlarmTypeItem parent, int channel, boolean checked) {
        this(1, parent.type, channel, parent, "Channel" + (channel + 1), checked);
    }

    private AlarmTypeItem(int level, String type, int channel, AlarmTypeItem parent, String name, boolean checked) {
        this.level = level;
        this.type = type;
        this.channel = channel;
        this.parent = parent;
        this.name = name;
        this.checked = new ObservableBoolean(checked);
    }

    @Override
    public int getItemType() {
        return level;
    }
}
