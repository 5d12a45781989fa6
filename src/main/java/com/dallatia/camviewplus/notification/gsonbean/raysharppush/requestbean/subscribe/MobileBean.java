/*
 * Gson body describing this phone for a subscription: push token, channel, app and language.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

public class MobileBean {
    public String Token;
    public String PushChannel;
    public String AppID;
    public String Language;
}
