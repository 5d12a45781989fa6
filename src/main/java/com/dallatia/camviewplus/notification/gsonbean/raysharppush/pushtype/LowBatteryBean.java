/*
 * Inherits only the Channel list; gives the LowBattery field of FilterBean its own type.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class LowBatteryBean extends ChannelAlarmBean {
}
