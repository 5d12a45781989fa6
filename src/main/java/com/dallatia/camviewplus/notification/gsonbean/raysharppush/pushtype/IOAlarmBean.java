/*
 * Adds nothing to ChannelAlarmBean; a distinct type for the IOAlarm field of FilterBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class IOAlarmBean extends ChannelAlarmBean {
}
