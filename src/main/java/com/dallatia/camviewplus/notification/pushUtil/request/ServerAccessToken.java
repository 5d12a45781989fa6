/*
 * Gson result of the access token request, read by field name AccessToken.
 */
package com.dallatia.camviewplus.notification.pushUtil.request;

public class ServerAccessToken {
    public String AccessToken;
}
