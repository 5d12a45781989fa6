/*
 * Stand-in for the Baidu push SDK (push service, not served and not rebuilt): startWork only
 * logs that the service was asked to start, with which key.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
        Log.i("PushManager", "startWork loginType=" + loginType + " apiKey=" + apiKey);
    }
}
