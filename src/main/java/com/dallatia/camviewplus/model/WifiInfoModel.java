/*
 * Holds a row key, a network SSID and its password as plain strings, read and written through
 * getters and setters. No value is validated, so empty or null strings pass through unchanged.
 */
package com.dallatia.camviewplus.model;

/**
 * A remembered Wi-Fi network.
 */
public class WifiInfoModel {
    private Long primaryKey;
    private String ssid;
    /**
     * Kept exactly as set; getPassword returns the same reference with no transformation.
     */
    private String password;

    public WifiInfoModel() {
    }

    public WifiInfoModel(Long primaryKey, String ssid, String password) {
        this.primaryKey = primaryKey;
        this.ssid = ssid;
        this.password = password;
    }

    public Long getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
