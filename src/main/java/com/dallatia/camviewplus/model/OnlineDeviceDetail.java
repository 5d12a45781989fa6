/*
 * Holds its own row key and the key of a device, set through the full constructor or the setters.
 * Nothing here checks that the device key matches a stored device, so any Long, including null, is
 * kept.
 */
package com.dallatia.camviewplus.model;

/**
 * A device that was seen online.
 */
public class OnlineDeviceDetail {
    private Long primaryKey;
    private Long deviceKey;

    public OnlineDeviceDetail() {
    }

    public OnlineDeviceDetail(Long primaryKey, Long deviceKey) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Long getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(Long deviceKey) {
        this.deviceKey = deviceKey;
    }
}
