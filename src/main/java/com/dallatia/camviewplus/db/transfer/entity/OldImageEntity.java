/*
 * Holds one legacy snapshot row as plain fields, filled either through the all-fields constructor
 * or through setters after the no-argument one. Nothing is validated.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * A snapshot row of the legacy database (table images).
 */
public class OldImageEntity {
    private Long id;
    private String imageName;
    private String deviceName;
    /**
     * An int here, whereas the legacy alarm row keeps channel as a String.
     */
    private int channel;
    /**
     * The save time stays a string; this class does no date parsing.
     */
    private String saveTime;

    public OldImageEntity() {
    }

    /**
     * Arguments follow field order. imageName and deviceName are both Strings, so swapping them
     * still compiles.
     */
    public OldImageEntity(Long id, String imageName, String deviceName, int channel, String saveTime) {
        this.id = id;
        this.imageName = imageName;
        this.deviceName = deviceName;
        this.channel = channel;
        this.saveTime = saveTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }
}
