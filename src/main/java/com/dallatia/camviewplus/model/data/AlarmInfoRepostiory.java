/*
 * Caches every stored alarm row, each wrapped as an RSAlarmInfo, in a list in memory. init must
 * run before getList, which returns that live list itself. deleteRSAlarmInfo removes a row from
 * the database first and then from the cache.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.AlarmInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored alarm pushes.
 */
public enum AlarmInfoRepostiory {
    INSTANCE;

    private final List<RSAlarmInfo> list = new ArrayList<>();

    public void init() {
        list.clear();
        for (AlarmInfoModel model : GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().loadAll()) {
            list.add(new RSAlarmInfo(model));
        }
    }

    public List<RSAlarmInfo> getList() {
        return list;
    }

    public void deleteRSAlarmInfo(RSAlarmInfo alarmInfo) {
        Long key = alarmInfo.getModel().getPrimaryKey();
        GreenDaoHelper.getDaoSession().getAlarmInfoModelDao().deleteByKey(key);
        // Walks backwards so that removing index i does not shift entries not yet checked; every
        // cached entry with the key is dropped, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (key.equals(list.get(i).getModel().getPrimaryKey())) {
                list.remove(i);
            }
        }
    }
}
