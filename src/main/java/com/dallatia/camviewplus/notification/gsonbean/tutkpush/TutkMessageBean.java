/*
 * Gson fills the private fields by matching JSON keys to field names, and the getters only read
 * them back. Because there are no setters, the values come solely from parsing. A missing key
 * leaves strings null and channel, alarmType and time at 0.
 */
package com.dallatia.camviewplus.notification.gsonbean.tutkpush;

/**
 * The JSON that a TUTK push carries base64-encoded under "msg".
 */
public class TutkMessageBean {
    private String uid;
    private String devName;
    private int channel;
    private int alarmType;
    private String event;
    /**
     * AlarmMessageParser treats this as seconds since the epoch and multiplies it by 1000 before
     * formatting the date.
     */
    private long time;
    private String faceName;

    public String getUid() {
        return uid;
    }

    public String getDevName() {
        return devName;
    }

    public int getChannel() {
        return channel;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getEvent() {
        return event;
    }

    public long getTime() {
        return time;
    }

    public String getFaceName() {
        return faceName;
    }
}
