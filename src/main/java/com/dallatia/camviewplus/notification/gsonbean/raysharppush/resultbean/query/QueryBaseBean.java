package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.query;

import com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe.FilterBean;

/**
 * The device's answer to a Query: its default alarm types ("True" or "False" each) and the filter
 * subscribed for the token, if any.
 */
public class QueryBaseBean {
    public DataBean data;

    public static class DataBean {
        public DefaultBean Default;
        public FilterBean Filter;
    }

    public static class DefaultBean {
        public String Motion;
        public String IOAlarm;
        public String PIRAlarm;
        public String VideoLoss;
        public String Intellect;
        public String LowBattery;
        public String StorageError;
        public String StorageFull;
        public String StorageUnformatted;
        public String StorageNull;
        public String StorageReadOnly;
    }
}
