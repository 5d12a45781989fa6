/*
 * Mirrors the stored push token rows in a list in memory, refilled from the database by init.
 * getList hands out that same list, and getModelByDeviceKey scans it in load order.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The push access tokens the devices issued, one per device key.
 */
public enum DallaTiaPushTokenRepostiory {
    INSTANCE;

    private final List<DallaTiaPushTokenModel> list = new ArrayList<>();

    public void init() {
        list.clear();
        list.addAll(GreenDaoHelper.getDallaTiaPushTokenModelDao().loadAll());
    }

    public List<DallaTiaPushTokenModel> getList() {
        return list;
    }

    public DallaTiaPushTokenModel getModelByDeviceKey(Long deviceKey) {
        for (DallaTiaPushTokenModel model : list) {
            // A null device key never matches, so the method returns null for it.
            if (deviceKey != null && deviceKey.equals(model.getDeviceKey())) {
                return model;
            }
        }
        return null;
    }
}
