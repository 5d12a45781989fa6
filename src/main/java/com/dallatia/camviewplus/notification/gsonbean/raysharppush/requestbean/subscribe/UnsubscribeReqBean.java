/*
 * Gson body that names a subscription type and the push token to drop.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

public class UnsubscribeReqBean {
    public String SubType;
    public String Token;
}
