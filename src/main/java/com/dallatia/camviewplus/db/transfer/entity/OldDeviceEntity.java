/*
 * Holds one legacy device row as plain fields, with a no-argument constructor, an all-fields
 * constructor, and a getter and setter for each field. Values are stored as given and never
 * checked.
 */
package com.dallatia.camviewplus.db.transfer.entity;

/**
 * A device row of the legacy database (table dvr_usr).
 */
public class OldDeviceEntity {
    /**
     * A nullable Long, so an object built with the no-argument constructor returns null from
     * getId.
     */
    private Long id;
    private String deviceName;
    private String deviceIP;
    /**
     * An int with no range check. The no-argument constructor leaves it at 0, and does the same
     * for useddnsid and usedPush.
     */
    private int devicePort;
    private String usrName;
    private String usrPwd;
    /**
     * useddnsid and usedPush are raw ints; nothing here turns them into booleans.
     */
    private int useddnsid;
    private String pushID;
    private int usedPush;

    public OldDeviceEntity() {
    }

    /**
     * Takes nine arguments by position in field order. deviceName, deviceIP, usrName, usrPwd and
     * pushID are all Strings, so a swapped pair compiles and lands in the wrong fields.
     */
    public OldDeviceEntity(Long id, String deviceName, String deviceIP, int devicePort, String usrName, String usrPwd, int useddnsid, String pushID, int usedPush) {
        this.id = id;
        this.deviceName = deviceName;
        this.deviceIP = deviceIP;
        this.devicePort = devicePort;
        this.usrName = usrName;
        this.usrPwd = usrPwd;
        this.useddnsid = useddnsid;
        this.pushID = pushID;
        this.usedPush = usedPush;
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

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public String getUsrName() {
        return usrName;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public String getUsrPwd() {
        return usrPwd;
    }

    public void setUsrPwd(String usrPwd) {
        this.usrPwd = usrPwd;
    }

    public int getUseddnsid() {
        return useddnsid;
    }

    public void setUseddnsid(int useddnsid) {
        this.useddnsid = useddnsid;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getUsedPush() {
        return usedPush;
    }

    public void setUsedPush(int usedPush) {
        this.usedPush = usedPush;
    }
}
