package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.widget.CompoundButton;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;

/**
 * One channel row of the group editor: checked while the channel belongs to the group.
 */
public class GroupChannelItemViewModel extends BaseObservable {
    public final ObservableBoolean isChecked = new ObservableBoolean(false);
    private RSGroup group;
    private RSChannel channel;

    public GroupChannelItemViewModel(Context context) {
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        this.channel = channel;
        isChecked.set(group.contains(channel));
        notifyChange();
    }

    /** Adds the channel to the group when checked, removes it when unchecked. */
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        if (checked == isChecked.get()) {
            return;
        }
        isChecked.set(checked);
        if (checked) {
            group.addChannel(channel);
        } else {
            group.removeChannel(channel);
        }
    }
}
