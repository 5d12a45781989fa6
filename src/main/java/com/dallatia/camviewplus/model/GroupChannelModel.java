/*
 * Plain bean with a no-argument constructor, a full constructor, and getters and setters. RSGroup
 * builds one with a null primary key when it links a channel to a group. It finds an existing row
 * by matching both the group key and the channel key.
 */
package com.dallatia.camviewplus.model;

/**
 * Membership of a channel (channelKey) in a group (groupKey).
 */
public class GroupChannelModel {
    /**
     * RSGroup passes null here when it inserts a new link row; lookups never use this key, only
     * the other two.
     */
    private Long primaryKey;
    private Long groupKey;
    private Long channelKey;

    public GroupChannelModel() {
    }

    public GroupChannelModel(Long primaryKey, Long groupKey, Long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Long getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(Long groupKey) {
        this.groupKey = groupKey;
    }

    public Long getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(Long channelKey) {
        this.channelKey = channelKey;
    }
}
