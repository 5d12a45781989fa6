/*
 * Gson maps each field to the JSON key of the same name, so these names must stay in step with the
 * type names in AlarmTypeSettingActivity. That activity builds the filter as a JSON tree keyed by
 * those names and converts it back here. The six channel types each carry a Channel list. The five
 * storage types are empty objects whose presence alone means on.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IOAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.IntellectBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.LowBatteryBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.MotionBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.PIRAlarmBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageErrorBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageFullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageNullBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageReadOnlyBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.StorageUnformattedBean;
import com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype.VideoLossBean;

/**
 * The alarm types a subscription asks for; a null type is not pushed.
 */
public class FilterBean {
    public MotionBean Motion;
    public IOAlarmBean IOAlarm;
    public PIRAlarmBean PIRAlarm;
    public VideoLossBean VideoLoss;
    public IntellectBean Intellect;
    public LowBatteryBean LowBattery;
    /**
     * Storage beans have no fields, so Gson writes each one as an empty object {}, and reading {}
     * back gives a non-null instance.
     */
    public StorageErrorBean StorageError;
    public StorageFullBean StorageFull;
    public StorageUnformattedBean StorageUnformatted;
    public StorageNullBean StorageNull;
    public StorageReadOnlyBean StorageReadOnly;
}
