/*
 * Answers membership, and adds or removes channels, by querying link rows in the database on every
 * call rather than caching them. find looks up the row matching both this group's key and the
 * channel's key. contains, addChannel and removeChannel all build on find, so each call costs one
 * query.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.db.GroupChannelModelDao;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

/**
 * A group and its channels, kept as GROUP_CHANNEL_MODEL rows.
 */
public class RSGroup {
    private final GroupModel model;

    public RSGroup(GroupModel model) {
        this.model = model;
    }

    public GroupModel getModel() {
        return model;
    }

    private GroupChannelModel find(RSChannel channel) {
        // unique expects at most one matching row; the contains check in addChannel keeps this
        // class from inserting a second one.
        return GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryBuilder()
                .where(GroupChannelModelDao.Properties.GroupKey.eq(model.getPrimaryKey()),
                        GroupChannelModelDao.Properties.ChannelKey.eq(channel.getModel().getPrimaryKey()))
                .unique();
    }

    public boolean contains(RSChannel channel) {
        return find(channel) != null;
    }

    public void addChannel(RSChannel channel) {
        // Adding a channel that is already a member does nothing, so repeated calls leave a single
        // row.
        if (!contains(channel)) {
            GreenDaoHelper.getDaoSession().getGroupChannelModelDao()
                    .insert(new GroupChannelModel(null, model.getPrimaryKey(), channel.getModel().getPrimaryKey()));
        }
    }

    public void removeChannel(RSChannel channel) {
        GroupChannelModel row = find(channel);
        // Removing a channel that is not a member is a no-op.
        if (row != null) {
            GreenDaoHelper.getDaoSession().getGroupChannelModelDao().delete(row);
        }
    }
}
