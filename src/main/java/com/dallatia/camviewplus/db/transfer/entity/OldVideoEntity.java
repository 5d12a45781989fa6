/*
 * Holds one legacy recording row as plain fields: the snapshot row's shape plus a videoName.
 * Values are stored as given and nothing is validated.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * A recording row of the legacy database (table videos).
 */
public class OldVideoEntity {
    private Long id;
    private String videoName;
    /**
     * Besides its own videoName, a recording row keeps an imageName string. This class does not
     * check that any snapshot row has that name.
     */
    private String imageName;
    private String deviceName;
    private int channel;
    private String saveTime;

    public OldVideoEntity() {
    }

    /**
     * Takes six arguments by position in field order. videoName, imageName and deviceName are all
     * Strings, so swapping two of them compiles unnoticed.
     */
    public OldVideoEntity(Long id, String videoName, String imageName, String deviceName, int channel, String saveTime) {
        this.id = id;
        this.videoName = videoName;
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

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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
