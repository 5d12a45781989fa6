/*
 * No fields of its own; types the VideoLoss field of FilterBean with the inherited Channel list.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

public class VideoLossBean extends ChannelAlarmBean {
}
