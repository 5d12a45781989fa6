/*
 * Generic envelope pairing a message type string with a payload of any type.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.requestbean;

public class DallatiaPushBean<T> {
    public String msgType;
    public T data;
}
