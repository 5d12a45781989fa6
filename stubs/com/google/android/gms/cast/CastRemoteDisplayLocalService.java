/*
 * Stand-in for the Cast remote display service of play-services-cast (not served): the Service
 * that zzv runs in. onCreate posts zzv after a delay; zzcb becomes true once the service is
 * started, so a service that was only created stops itself.
 */
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class CastRemoteDisplayLocalService extends Service {
    private static final String TAG = "CastRDLocalService";
    static final long START_DELAY_MS = 100;

    boolean zzcb;

    @Override
    public void onCreate() {
        super.onCreate();
        new Handler(Looper.getMainLooper()).postDelayed(new zzv(this), START_DELAY_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        zzcb = true;
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void access$9200(CastRemoteDisplayLocalService service, String message) {
        Log.d(TAG, message);
    }

    static void access$9600(CastRemoteDisplayLocalService service, String message) {
        Log.d(TAG, message);
    }
}
