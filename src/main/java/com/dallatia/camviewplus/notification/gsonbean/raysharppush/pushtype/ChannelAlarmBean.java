package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

import java.util.List;

/**
 * An alarm type that is filtered by channel: the zero-based channels whose alarms are pushed.
 */
public class ChannelAlarmBean {
    public List<Integer> Channel;
}
