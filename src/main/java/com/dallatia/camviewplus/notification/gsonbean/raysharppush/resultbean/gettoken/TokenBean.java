/*
 * Gson result holding the push server access token under data.AccessToken.
 */
package com.dallatia.camviewplus.notification.gsonbean.raysharppush.resultbean.gettoken;

public class TokenBean {
    public DataBean data;

    public static class DataBean {
        public String AccessToken;
    }
}
