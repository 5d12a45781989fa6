/*
 * Field names are written verbatim as JSON keys by Gson, hence the capitals.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean.query;

public class QueryReqBean {
    public String SubType;
    public String Token;
}
