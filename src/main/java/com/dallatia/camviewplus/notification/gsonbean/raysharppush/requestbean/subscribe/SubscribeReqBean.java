/*
 * Gson body for a subscription: a subscription type, this phone's details and an alarm filter.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.subscribe;

public class SubscribeReqBean {
    public String SubType;
    public MobileBean Mobile;
    public FilterBean Filter;
}
