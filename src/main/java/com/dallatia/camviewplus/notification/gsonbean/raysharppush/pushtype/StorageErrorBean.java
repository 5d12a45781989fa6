package com.dallatia.camviewplus.notification.gsonbean.raysharppush.pushtype;

/**
 * A storage alarm type: present in a filter when on; it has no channels.
 */
public class StorageErrorBean {
}
