/*
 * Builds an AlarmInfoModel from the extras of an alarm push, with one public entry per push source
 * plus a face variant for GCM and TUTK. Each entry pulls its raw fields from the Bundle, or
 * decodes the TUTK msg, and hands them to build. build fills the model, formats the alarm time and
 * stamps the push type. The face variants build the ordinary model first and then overwrite its
 * alarm text with the face name.
 */
package com.dallatia.camviewplus.notification.parser;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the extras of an alarm push into an AlarmInfoModel. GCM pushes carry pushID, devName,
 * channel, alarmType, alarmTypeMsg and alarmTime (seconds), and faceName for a face alarm; our own
 * pushes carry the same keys capitalised (PushID, DevName, ...); TUTK pushes carry a
 * TutkMessageBean as base64 JSON under msg.
 */
public class AlarmMessageParser {
    /**
     * Stored on the model through setPushType, so later code can tell which of the three push
     * sources produced it.
     */
    public static final int PUSH_TYPE_GCM = 0;
    public static final int PUSH_TYPE_TUTK = 1;
    public static final int PUSH_TYPE_DALLATIA = 2;

    /**
     * A missing alarmType becomes -1 and a missing alarmTime becomes 0, which formats as the epoch
     * start in the default time zone. A present but non-numeric value throws
     * NumberFormatException.
     */
    public static AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        return build(bundle.getString("pushID"), bundle.getString("devName"), bundle.getString("channel"),
                parseInt(bundle.getString("alarmType")), bundle.getString("alarmTypeMsg"),
                parseLong(bundle.getString("alarmTime")), PUSH_TYPE_GCM);
    }

    public static AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        AlarmInfoModel model = getAlarmModelByGCMBgMessage(bundle);
        // Replaces the alarmTypeMsg text set by build with the face name; if faceName is absent,
        // the content becomes null.
        model.setAlarmTypeContent(bundle.getString("faceName"));
        return model;
    }

    public static AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle bundle) {
        TutkMessageBean bean = tutkBean(bundle);
        // The int channel becomes text, so a msg without a channel gives channel "0" and the name
        // "Channel0".
        return build(bean.getUid(), bean.getDevName(), String.valueOf(bean.getChannel()), bean.getAlarmType(),
                bean.getEvent(), bean.getTime(), PUSH_TYPE_TUTK);
    }

    public static AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle bundle) {
        AlarmInfoModel model = getAlarmModelByTUTKBgMessage(bundle);
        // Decodes and parses msg a second time to reach faceName, which the model built above does
        // not keep.
        model.setAlarmTypeContent(tutkBean(bundle).getFaceName());
        return model;
    }

    public static AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle bundle) {
        return build(bundle.getString("PushID"), bundle.getString("DevName"), bundle.getString("Channel"),
                parseInt(bundle.getString("AlarmType")), bundle.getString("AlarmTypeMsg"),
                parseLong(bundle.getString("AlarmTime")), PUSH_TYPE_DALLATIA);
    }

    private static TutkMessageBean tutkBean(Bundle bundle) {
        // The decoded bytes are turned into a String with the platform default charset before Gson
        // reads them.
        return new Gson().fromJson(new String(EncodeUtils.base64Decode(bundle.getString("msg"))), TutkMessageBean.class);
    }

    private static AlarmInfoModel build(String pushID, String deviceName, String channel, int alarmType,
                                        String alarmTypeContent, long alarmTime, int pushType) {
        AlarmInfoModel model = new AlarmInfoModel();
        model.setPushID(pushID);
        model.setDeviceName(deviceName);
        model.setChannelID(channel);
        // The name is the word Channel followed by the raw channel text, e.g. "3" gives
        // "Channel3", and a null channel gives "Channelnull".
        model.setChannelName("Channel" + channel);
        model.setAlarmType(alarmType);
        model.setAlarmTypeContent(alarmTypeContent);
        model.setAlarmTime(alarmTime);
        // alarmTime is in seconds, so 1500000000 becomes 1500000000000 ms before formatting in the
        // default time zone. The formatter is made per call because SimpleDateFormat keeps state
        // while formatting.
        model.setAlarmTimeFormat(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(alarmTime * 1000)));
        // Receipt time in milliseconds, unlike alarmTime, which is in seconds.
        model.setNowTime(System.currentTimeMillis());
        model.setPushType(pushType);
        return model;
    }

    private static int parseInt(String value) {
        // Null or empty text gives -1 rather than a parse error.
        return TextUtils.isEmpty(value) ? -1 : Integer.parseInt(value);
    }

    private static long parseLong(String value) {
        // Null or empty text gives 0 rather than a parse error.
        return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
    }
}
