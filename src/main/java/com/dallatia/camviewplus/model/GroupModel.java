/*
 * Holds a group's row key and its display name through plain getters and setters. RSGroup reads
 * the primary key to select the channel link rows that belong to this group.
 */
package com.dallatia.camviewplus.model;

/**
 * A favourite group of channels.
 */
public class GroupModel {
    private Long primaryKey;
    private String groupName;

    public GroupModel() {
    }

    public GroupModel(Long primaryKey, String groupName) {
        this.primaryKey = primaryKey;
        this.groupName = groupName;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
