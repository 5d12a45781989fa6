/*
 * Pairs a deviceKey with an accessToken string under a nullable primaryKey, using the usual
 * constructors and accessors with no checks.
 */
package com.dallatia.camviewplus.model;

/**
 * The push access token a device issued to this app.
 */
public class DallaTiaPushTokenModel {
    private Long primaryKey;
    private Long deviceKey;
    /**
     * Stored and returned exactly as given; this class does not encode, expire or compare the
     * token.
     */
    private String accessToken;

    public DallaTiaPushTokenModel() {
    }

    public DallaTiaPushTokenModel(Long primaryKey, Long deviceKey, String accessToken) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.accessToken = accessToken;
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

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
