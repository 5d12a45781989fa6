/*
 * Pairs a deviceKey with a filterBean string under a nullable primaryKey. The class holds the JSON
 * only as text and never parses or validates it.
 */
package com.dallatia.camviewplus.model;

/**
 * The alarm filter last subscribed for a device, as JSON.
 */
public class DallaTiaPushQueryResultModel {
    private Long primaryKey;
    private Long deviceKey;
    /**
     * Any JSON conversion happens outside this class; an empty or malformed string is stored
     * unchanged.
     */
    private String filterBean;

    public DallaTiaPushQueryResultModel() {
    }

    public DallaTiaPushQueryResultModel(Long primaryKey, Long deviceKey, String filterBean) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.filterBean = filterBean;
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

    public String getFilterBean() {
        return filterBean;
    }

    public void setFilterBean(String filterBean) {
        this.filterBean = filterBean;
    }
}
