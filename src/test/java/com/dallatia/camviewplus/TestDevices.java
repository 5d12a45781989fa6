package com.dallatia.camviewplus;

import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.SingletonManager;
import com.dallatia.sdkwrapper.functions.JniHandler;

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Stores devices as the app does and, for those that exist, puts them on the simulated network. */
public final class TestDevices {
    private static int sNext;

    public static DeviceModel store(String name, boolean reachable, int channels) {
        String address = "10.0." + (sNext / 250) + "." + (sNext++ % 250 + 1);
        if (reachable) {
            JniHandler.addDevice(address, 9000, "admin", "pw", channels);
        }
        DeviceModel model = new DeviceModel(null, name, address, 9000, "admin", "pw", "PUSH-" + name, 0, 0, sNext);
        GreenDaoHelper.getDeviceModelDao().insert(model);
        return model;
    }

    /**
     * Starts the manifest's providers ahead of the application's own activity callbacks, in the
     * order Android starts a process (Robolectric creates providers only on first use).
     */
    public static void installProviders() {
        DallaTiaApplication app = (DallaTiaApplication) RuntimeEnvironment.getApplication();
        app.unregisterActivityLifecycleCallbacks(app);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.dallatia.camviewplus.lifecycle-process");
        app.registerActivityLifecycleCallbacks(app);
    }

    /** Loads the repositories again, as the app does on start. */
    public static void reload() {
        SingletonManager.getManager().init(RuntimeEnvironment.getApplication());
    }
}
