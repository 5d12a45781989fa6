/*
 * Same Channel list as its parent, typed for the Intellect field of FilterBean.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class IntellectBean extends ChannelAlarmBean {
}
