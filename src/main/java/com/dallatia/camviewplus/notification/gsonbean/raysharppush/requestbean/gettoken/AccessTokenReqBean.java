/*
 * Gson uses these field names as JSON keys, so their capitals are kept.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.gettoken;

public class AccessTokenReqBean {
    public String SubType;
    public String Token;
}
