/*
 * Plain data holder for one alarm entry, with a no-argument constructor, an all-fields
 * constructor, and a getter and setter for each field. It stores values as given and computes
 * nothing, so this code does not keep the time fields or the type fields consistent with each
 * other.
 */
package com.dallatia.camviewplus.model;

/**
 * One alarm push received for a device channel; selected marks it in the alarm list.
 */
public class AlarmInfoModel {
    /**
     * A Long, so an entry can exist before it has a key; getPrimaryKey then returns null.
     */
    private Long primaryKey;
    private String pushID;
    private String deviceName;
    private String channelName;
    /**
     * channelID and channelIndex are both Strings; nothing here converts channelIndex to a number.
     */
    private String channelID;
    private String channelIndex;
    private int alarmType;
    /**
     * alarmType and alarmTypeContent are set independently, so changing one leaves the other as it
     * was.
     */
    private String alarmTypeContent;
    /**
     * alarmTime is a long and alarmTimeFormat is a separate string; setting the long does not
     * update the string.
     */
    private long alarmTime;
    private String alarmTimeFormat;
    /**
     * A long like alarmTime, with no unit fixed by this class.
     */
    private long nowTime;
    private String hddsn;
    private String hddmodel;
    private int pushType;
    /**
     * False after the no-argument constructor. Its getter is named getSelected, not isSelected.
     */
    private boolean selected;

    public AlarmInfoModel() {
    }

    /**
     * Takes fifteen arguments by position in field order. Runs of String and long parameters mean
     * two swapped values of the same type compile and are stored in the wrong fields.
     */
    public AlarmInfoModel(Long primaryKey, String pushID, String deviceName, String channelName, String channelID, String channelIndex, int alarmType, String alarmTypeContent, long alarmTime, String alarmTimeFormat, long nowTime, String hddsn, String hddmodel, int pushType, boolean selected) {
        this.primaryKey = primaryKey;
        this.pushID = pushID;
        this.deviceName = deviceName;
        this.channelName = channelName;
        this.channelID = channelID;
        this.channelIndex = channelIndex;
        this.alarmType = alarmType;
        this.alarmTypeContent = alarmTypeContent;
        this.alarmTime = alarmTime;
        this.alarmTimeFormat = alarmTimeFormat;
        this.nowTime = nowTime;
        this.hddsn = hddsn;
        this.hddmodel = hddmodel;
        this.pushType = pushType;
        this.selected = selected;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(String channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getAlarmTypeContent() {
        return alarmTypeContent;
    }

    public void setAlarmTypeContent(String alarmTypeContent) {
        this.alarmTypeContent = alarmTypeContent;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getAlarmTimeFormat() {
        return alarmTimeFormat;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public long getNowTime() {
        return nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getHddsn() {
        return hddsn;
    }

    public void setHddsn(String hddsn) {
        this.hddsn = hddsn;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * Only this flag changes here; no list or other entry is told of the change.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
