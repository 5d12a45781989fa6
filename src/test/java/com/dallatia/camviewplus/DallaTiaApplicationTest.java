/*
 * Robolectric tests of how the application logs devices in and out as it moves between foreground
 * and background, of its first-install rule and of its activity list. twoStoredDevices stores and
 * loads two devices and records the type of every event posted on the EventBus. That lets each
 * test check both the devices' connection state and the order of lifecycle events. Time is driven
 * by idling the main looper rather than waiting.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;

import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine.ActionEventType;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DallaTiaApplicationTest {

    /**
     * Filled by the EventBus subscription in twoStoredDevices, in the order events were posted.
     */
    private final List<ActionEventType> events = new ArrayList<>();

    /**
     * The subscription starts before any activity is built, so the first lifecycle event is
     * already recorded.
     */
    private List<RSDevice> twoStoredDevices() {
        TestDevices.store("front", true, 2);
        TestDevices.store("back", true, 1);
        TestDevices.reload();
        EventBus.getInstance().toObservable().subscribe(e -> events.add(((ActionEvent) e).getType()));
        return DeviceRepostiory.INSTANCE.getList();
    }

    /**
     * True only if every device's connection flag equals connected; an empty list also gives true.
     */
    private static boolean allConnected(List<RSDevice> devices, boolean connected) {
        for (RSDevice device : devices) {
            if (device.isConnected.get() != connected) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void backgroundLogsOutAfterSixtySecondsAndForegroundLogsInAgain() {
        // Set to false so MainActivity logs the devices in; firstInstallDoesNotLogIn leaves it
        // unset and expects no login.
        SharedPrefs.setBoolean(RuntimeEnvironment.getApplication(), "firstInstallApp", false);
        List<RSDevice> devices = twoStoredDevices();
        TestDevices.installProviders();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(allConnected(devices, true));
        // moving on to another screen and back is no return to the foreground
        controller.get().findViewById(R.id.btn_help).performClick();
        Robolectric.buildActivity(HelpActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup().pause().stop().destroy();
        // The help screen's whole lifecycle leaves exactly one event, the ObserveForeground from
        // the first start.
        assertEquals(Collections.singletonList(ActionEventType.ObserveForeground), events);

        // home: the process-level stop comes 0.7 s after the last activity stopped
        controller.pause().stop();
        // At 59 s the devices are still connected, because logout waits 60 s counted from the stop
        // that comes 0.7 s after the activity stops, that is at 60.7 s.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        assertTrue(allConnected(devices, true));
        // At 61 s the total has passed 60.7 s, so every device is now logged out.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(allConnected(devices, false));

        controller.start().resume();
        // Running the pending main-thread work is enough for the login on return; no delay is
        // involved.
        ShadowLooper.idleMainLooper();
        assertTrue(allConnected(devices, true));

        controller.pause().stop().destroy();
        // Destroying the last activity posts ObserveExitApp after every other event.
        assertEquals(ActionEventType.ObserveExitApp, events.get(events.size() - 1));
        assertTrue(events.contains(ActionEventType.ObserveBackground));
        assertTrue(events.contains(ActionEventType.ObserveForeground));
    }

    @Test
    public void firstInstallDoesNotLogIn() {
        List<RSDevice> devices = twoStoredDevices();
        // Without firstInstallApp set to false, a full activity lifecycle leaves both devices
        // disconnected.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertTrue(allConnected(devices, false));
        // Foreground is still reported first even though no login happens.
        assertEquals(ActionEventType.ObserveForeground, events.get(0));
    }

    @Test
    public void finishActivityFinishesTheListedActivitiesAndEndsTheProcess() {
        DallaTiaApplication app = DallaTiaApplication.getInstance();
        MainActivity listed = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity removed = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.addActivity(listed);
        // A null entry must be accepted here and must not stop finishActivity from working through
        // the list.
        app.addActivity(null);
        app.addActivity(removed);
        // An activity removed from the list is left alone by finishActivity, as the assertFalse
        // below checks.
        app.removeActivity(removed);
        app.finishActivity();
        assertTrue(listed.isFinishing());
        assertFalse(removed.isFinishing());
        // finishActivity also kills the process, which ShadowProcess records instead of ending the
        // test run.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
