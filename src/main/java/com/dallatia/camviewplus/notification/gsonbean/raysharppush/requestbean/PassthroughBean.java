package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

/**
 * A passthrough request to the device: message and type select the PushService channel, data is
 * the JSON of a DallatiaPushBean.
 */
public class PassthroughBean {
    public int message;
    public int type;
    public String data;
}
