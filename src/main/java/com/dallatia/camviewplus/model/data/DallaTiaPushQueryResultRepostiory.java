/*
 * Loads every stored query result row into a list in memory on init, clearing it first so repeated
 * calls do not duplicate rows. Lookups by device key scan that list, so a row is seen only if init
 * loaded it or a caller added it through getList.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The alarm filters last subscribed, one per device key.
 */
public enum DallaTiaPushQueryResultRepostiory {
    INSTANCE;

    private final List<DallaTiaPushQueryResultModel> list = new ArrayList<>();

    public void init() {
        list.clear();
        list.addAll(GreenDaoHelper.getDallaTiaPushQueryResultModelDao().loadAll());
    }

    public List<DallaTiaPushQueryResultModel> getList() {
        return list;
    }

    public DallaTiaPushQueryResultModel getModelByDeviceKey(Long deviceKey) {
        for (DallaTiaPushQueryResultModel model : list) {
            // A null device key never matches and gives null; if several rows share one device
            // key, the first in load order wins.
            if (deviceKey != null && deviceKey.equals(model.getDeviceKey())) {
                return model;
            }
        }
        return null;
    }
}
