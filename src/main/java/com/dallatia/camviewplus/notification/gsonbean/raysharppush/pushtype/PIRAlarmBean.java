/*
 * Carries just the inherited Channel list, as the type of the PIRAlarm field in FilterBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class PIRAlarmBean extends ChannelAlarmBean {
}
