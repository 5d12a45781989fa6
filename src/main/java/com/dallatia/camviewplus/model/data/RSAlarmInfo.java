/*
 * Wraps one stored alarm row so AlarmInfoRepostiory can list it and delete it by its key.
 */
package com.dallatia.camviewplus.model.data;

import com.dallatia.camviewplus.model.AlarmInfoModel;

public class RSAlarmInfo {
    private final AlarmInfoModel model;

    public RSAlarmInfo(AlarmInfoModel model) {
        this.model = model;
    }

    public AlarmInfoModel getModel() {
        return model;
    }
}
