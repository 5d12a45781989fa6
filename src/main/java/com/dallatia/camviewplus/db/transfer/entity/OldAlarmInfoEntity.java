/*
 * Holds one legacy alarm row as plain fields. It has a no-argument constructor, an all-fields
 * constructor, and a getter and setter for each field. Nothing here reads, parses or checks a
 * value: times stay strings, flags stay ints, and each setter stores exactly what it is given.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * An alarm row of the legacy database (table alarminfolist).
 */
public class OldAlarmInfoEntity {
    /**
     * A Long rather than a long, so an object can exist with no id yet. getId then returns null,
     * and unboxing that into a long would throw a NullPointerException.
     */
    private Long id;
    private String deviceName;
    private String alarmTypeMsg;
    /**
     * Channel is text in this row, while the image and video rows keep channel as an int, so
     * converting between them needs an explicit parse or format.
     */
    private String channel;
    private String msg;
    /**
     * isPush, isSelect and pushType are stored as raw ints with no boolean conversion. The
     * no-argument constructor leaves all three at 0.
     */
    private int isPush;
    /**
     * playTime, nowTime and event_time are kept as unparsed strings, unlike the long times in
     * AlarmInfoModel.
     */
    private String playTime;
    private int alarmType;
    private int isSelect;
    private int pushType;
    private String hhDDNS;
    private String hhdModel;
    private String nowTime;
    private String pushID;
    private String event_time;

    public OldAlarmInfoEntity() {
    }

    /**
     * Takes all fifteen values by position in field order. Many neighbouring parameters share a
     * type, so two swapped String or int arguments still compile and land in the wrong fields.
     */
    public OldAlarmInfoEntity(Long id, String deviceName, String alarmTypeMsg, String channel, String msg, int isPush, String playTime, int alarmType, int isSelect, int pushType, String hhDDNS, String hhdModel, String nowTime, String pushID, String event_time) {
        this.id = id;
        this.deviceName = deviceName;
        this.alarmTypeMsg = alarmTypeMsg;
        this.channel = channel;
        this.msg = msg;
        this.isPush = isPush;
        this.playTime = playTime;
        this.alarmType = alarmType;
        this.isSelect = isSelect;
        this.pushType = pushType;
        this.hhDDNS = hhDDNS;
        this.hhdModel = hhdModel;
        this.nowTime = nowTime;
        this.pushID = pushID;
        this.event_time = event_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getAlarmTypeMsg() {
        return alarmTypeMsg;
    }

    public void setAlarmTypeMsg(String alarmTypeMsg) {
        this.alarmTypeMsg = alarmTypeMsg;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public String getPlayTime() {
        return playTime;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getHhDDNS() {
        return hhDDNS;
    }

    public void setHhDDNS(String hhDDNS) {
        this.hhDDNS = hhDDNS;
    }

    public String getHhdModel() {
        return hhdModel;
    }

    public void setHhdModel(String hhdModel) {
        this.hhdModel = hhdModel;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    /**
     * The underscore in event_time carries into the accessor names getEvent_time and
     * setEvent_time.
     */
    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }
}
