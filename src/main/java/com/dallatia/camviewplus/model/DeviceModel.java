/*
 * Plain data holder for one device: a nullable primaryKey, connection fields, login fields, push
 * fields and a long deviceIndex. It has a no-argument constructor, an all-fields constructor, and
 * a getter and setter for each field; nothing is validated or derived.
 */
package com.dallatia.camviewplus.model;

/**
 * A stored device: how to reach it, its login and its push state; deviceIndex orders the list.
 */
public class DeviceModel {
    private Long primaryKey;
    private String devName;
    private String address;
    /**
     * No range check; the no-argument constructor leaves the port at 0.
     */
    private int port;
    private String userName;
    private String password;
    private String pushID;
    /**
     * pushType and pushOn are raw ints; nothing here maps pushOn to a boolean or limits either one
     * to a set of values.
     */
    private int pushType;
    private int pushOn;
    /**
     * A long, so it cannot be null, and nothing here keeps indexes unique across devices.
     */
    private long deviceIndex;

    public DeviceModel() {
    }

    /**
     * Takes ten arguments by position in field order. devName, address, userName, password and
     * pushID are all Strings, so swapping two compiles without notice.
     */
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, String pushID, int pushType, int pushOn, long deviceIndex) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.pushID = pushID;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.deviceIndex = deviceIndex;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPushID() {
        return pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPushOn() {
        return pushOn;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public long getDeviceIndex() {
        return deviceIndex;
    }

    public void setDeviceIndex(long deviceIndex) {
        this.deviceIndex = deviceIndex;
    }
}
