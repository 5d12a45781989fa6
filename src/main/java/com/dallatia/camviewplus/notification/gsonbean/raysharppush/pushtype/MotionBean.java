/*
 * Empty subclass of ChannelAlarmBean, serving as the type of the Motion field in FilterBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class MotionBean extends ChannelAlarmBean {
}
