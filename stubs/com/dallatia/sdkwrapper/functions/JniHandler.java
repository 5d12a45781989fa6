/*
 * Stand-in for the device SDK (com.dallatia.sdkwrapper, not served; a device is not rebuilt).
 * It simulates DVRs in memory: each one answers logins at its address and port with its own
 * account, reports its channels and alarm switch, and keeps the push sessions (access tokens and
 * subscribed filters) that the PushService passthrough of rs_query_param creates. Answers come
 * from the request and from that state; an unknown device id answers "err".
 */
package com.dallatia.sdkwrapper.functions;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JniHandler {
    private static final String ERR = "err";
    private static final String[] ALARM_TYPES = {"Motion", "IOAlarm", "PIRAlarm", "VideoLoss", "Intellect",
            "LowBattery", "StorageError", "StorageFull", "StorageUnformatted", "StorageNull", "StorageReadOnly"};
    /** The alarm types a device pushes until a filter is subscribed: the same order as ALARM_TYPES. */
    private static final boolean[] FACTORY_DEFAULTS = {true, true, false, true, false, false, true, true, false, true, false};

    private static final Map<String, Device> sDevices = new HashMap<>();
    private static final Map<Long, Device> sSessions = new HashMap<>();
    private static long sNextDeviceId = 1;

    private static class Device {
        final String user;
        final String password;
        final int channels;
        boolean alarmSwitch;
        /** app push token to access token */
        final Map<String, String> accessTokens = new HashMap<>();
        /** access token to subscribed filter */
        final Map<String, JsonElement> subscriptions = new HashMap<>();

        Device(String user, String password, int channels) {
            this.user = user;
            this.password = password;
            this.channels = channels;
        }
    }

    public static String getSdkVersion() {
        return "device stand-in 1.0";
    }

    /** Puts a simulated device on the network at address:port with one account. */
    public static synchronized void addDevice(String address, int port, String user, String password, int channels) {
        sDevices.put(address + ":" + port, new Device(user, password, channels));
    }

    /** Returns a new device id, or -1 when no device answers there or the account is refused. */
    public static synchronized long rs_device_login(String address, int port, String user, String password) {
        Device device = sDevices.get(address + ":" + port);
        if (device == null || !device.user.equals(user) || !device.password.equals(password)) {
            return -1;
        }
        long deviceId = sNextDeviceId++;
        sSessions.put(deviceId, device);
        return deviceId;
    }

    public static synchronized void rs_device_logout(long deviceId) {
        sSessions.remove(deviceId);
    }

    /** {"ChannelNum": n, "AlarmSwitch": on} for a logged-in device. */
    public static synchronized String rs_get_device_info(long deviceId) {
        Device device = sSessions.get(deviceId);
        if (device == null) {
            return ERR;
        }
        JsonObject info = new JsonObject();
        info.addProperty("ChannelNum", device.channels);
        info.addProperty("AlarmSwitch", device.alarmSwitch);
        return info.toString();
    }

    /** Answers a passthrough request: {"message":429,"type":900,"data":"{msgType, data}"}. */
    public static synchronized String rs_query_param(long deviceId, String json) {
        Device device = sSessions.get(deviceId);
        if (device == null || json == null) {
            return ERR;
        }
        JsonObject passthrough = JsonParser.parseString(json).getAsJsonObject();
        if (passthrough.get("message").getAsInt() != 429 || passthrough.get("type").getAsInt() != 900) {
            return ERR;
        }
        JsonObject message = JsonParser.parseString(passthrough.get("data").getAsString()).getAsJsonObject();
        if (!"PushService".equals(message.get("msgType").getAsString())) {
            return ERR;
        }
        JsonObject request = message.getAsJsonObject("data");
        String token = request.has("Token") ? request.get("Token").getAsString() : null;
        JsonObject data = new JsonObject();
        switch (request.get("SubType").getAsString()) {
            case "GetAccessToken":
                if (token == null) {
                    return ERR;
                }
                String accessToken = device.accessTokens.get(token);
                if (accessToken == null) {
                    accessToken = UUID.randomUUID().toString();
                    device.accessTokens.put(token, accessToken);
                }
                data.addProperty("AccessToken", accessToken);
                break;
            case "Query":
                JsonObject defaults = new JsonObject();
                for (int i = 0; i < ALARM_TYPES.length; i++) {
                    defaults.addProperty(ALARM_TYPES[i], FACTORY_DEFAULTS[i] ? "True" : "False");
                }
                data.add("Default", defaults);
                if (token != null && device.subscriptions.containsKey(token)) {
                    data.add("Filter", device.subscriptions.get(token));
                }
                break;
            case "Subscribe":
                String mobileToken = request.getAsJsonObject("Mobile").get("Token").getAsString();
                if (!device.accessTokens.containsValue(mobileToken)) {
                    return ERR;
                }
                device.subscriptions.put(mobileToken, request.get("Filter"));
                data.addProperty("Result", "success");
                break;
            case "Unsubscribe":
                if (token == null || device.subscriptions.remove(token) == null) {
                    return ERR;
                }
                data.addProperty("Result", "success");
                break;
            default:
                return ERR;
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply.toString();
    }
}
