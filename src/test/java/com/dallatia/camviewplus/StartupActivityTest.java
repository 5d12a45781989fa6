/*
 * Drives the splash activity under Robolectric and checks where it leads. With permissions
 * granted, it starts MainActivity one second after setup and records first-install preferences.
 * With push extras in three layouts, it starts an alarm-playback intent that carries an
 * AlarmInfoModel as JSON. With permissions denied, it shows a dialog. The launch helper grants
 * permissions, builds the activity with optional extras, advances the main looper one second and
 * returns the next started intent, which alarmOf checks for the playback action and deserialises
 * with Gson.
 */
package com.dallatia.camviewplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Runs on the Robolectric runner, so the framework, preferences and the main looper are simulated
 * in the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    /**
     * The denied-permission tests pass result arrays in this same order, so index 0 is the storage
     * result and index 1 the vibrate result.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE};

    /**
     * Shared application; the preferences that the splash screen writes are read back through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the splash screen with the extras of a push, and returns what it starts after 1 s. */
    private Intent launch(Bundle extras) {
        // Granting before setup means the activity has nothing to request and can go straight to
        // its delayed start.
        shadowOf(app).grantPermissions(PERMISSIONS);
        Intent launch = new Intent(app, StartupActivity.class);
        if (extras != null) {
            launch.putExtras(extras);
        }
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class, launch).setup().get();
        // Advances the simulated clock by one second, so the delayed start has run before the next
        // started intent is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Fails unless the intent carries the background-alarm playback action, then rebuilds the
     * model from the JSON string stored under the AlarmInfoModel key.
     */
    private static AlarmInfoModel alarmOf(Intent intent) {
        assertEquals(RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue(), intent.getAction());
        return new Gson().fromJson(intent.getStringExtra("AlarmInfoModel"), AlarmInfoModel.class);
    }

    @Test
    public void grantedPermissionsOpenMainActivityAfterOneSecondAndSetTheFirstInstallPrefs() {
        Intent next = launch(null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The firstOpenMain flag and the missing action are what mark this as a normal start
        // rather than an alarm push.
        assertTrue(next.getBooleanExtra("firstOpenMain", false));
        assertNull(next.getAction());
        // Each default passed here is the opposite of the expected value, so the asserts pass only
        // if the first run actually wrote firstInstallApp false, hardware decoding on and the
        // current version code.
        assertFalse(SharedPrefs.getBoolean(app, "firstInstallApp", true));
        assertTrue(SharedPrefs.getBoolean(app, "configHardwareDecode", false));
        assertEquals(BuildInfo.VERSION_CODE, SharedPrefs.getInt(app, "currentInstallVersionCode", 0));
        // installDate is read straight from the camviewplus preferences file as a long, so it must
        // be stored there with that type.
        assertTrue(app.getSharedPreferences("camviewplus", Context.MODE_PRIVATE).getLong("installDate", 0) > 0);

        // The started intent is fed into MainActivity to check that all five entry buttons are
        // visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        for (int id : new int[]{R.id.btn_live, R.id.btn_devices, R.id.btn_groups, R.id.btn_about, R.id.btn_help}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void pausingBeforeTheSecondIsUpHoldsTheTimerUntilResumed() {
        shadowOf(app).grantPermissions(PERMISSIONS);
        ActivityController<StartupActivity> controller = Robolectric.buildActivity(StartupActivity.class).setup();
        // Pausing right after setup and then idling two seconds, past the one-second delay, must
        // start nothing; after resuming, one more second is enough to start MainActivity.
        controller.pause();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gcmAlarmPushIsParsedAndPassedOn() {
        // Layout with lower-case keys and all values as strings.
        Bundle push = new Bundle();
        // Both spellings of the push-ID key are present, and the assertion below expects the
        // lower-case one to be taken.
        push.putString("PushID", "");
        push.putString("pushID", "PUSH-front");
        push.putString("devName", "front");
        push.putString("channel", "2");
        push.putString("alarmType", "3");
        push.putString("alarmTypeMsg", "Motion");
        // The time arrives as a decimal string and must come out as a long, and the type string as
        // an int.
        push.putString("alarmTime", "1700000000");
        AlarmInfoModel alarm = alarmOf(launch(push));
        assertEquals("PUSH-front", alarm.getPushID());
        assertEquals("front", alarm.getDeviceName());
        assertEquals("2", alarm.getChannelID());
        assertEquals(3, alarm.getAlarmType());
        assertEquals("Motion", alarm.getAlarmTypeContent());
        assertEquals(1700000000L, alarm.getAlarmTime());

        // Reuses the same bundle with the face-alarm type; the content is then expected to come
        // from faceName, even though alarmTypeMsg is still present.
        push.putString("alarmType", String.valueOf(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()));
        push.putString("faceName", "Alice");
        assertEquals("Alice", alarmOf(launch(push)).getAlarmTypeContent());
    }

    @Test
    public void tutkAlarmPushIsDecodedParsedAndPassedOn() {
        // Layout with a single msg extra holding Base64 of a JSON object; uid becomes the push ID
        // and the numeric channel must come out as the string "4".
        String json = "{\"uid\":\"UID-1\",\"devName\":\"gate\",\"channel\":4,\"alarmType\":"
                + RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue() + ",\"event\":\"Face\",\"time\":1700000100,\"faceName\":\"Bob\"}";
        Bundle push = new Bundle();
        // NO_WRAP keeps the encoded text on one line with no line breaks.
        push.putString("msg", Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        AlarmInfoModel alarm = alarmOf(launch(push));
        assertEquals("UID-1", alarm.getPushID());
        assertEquals("gate", alarm.getDeviceName());
        assertEquals("4", alarm.getChannelID());
        // As in the lower-case layout, the face type takes its content from faceName rather than
        // from event.
        assertEquals("Bob", alarm.getAlarmTypeContent());
        assertEquals(1700000100L, alarm.getAlarmTime());
    }

    @Test
    public void ownAlarmPushIsParsedAndPassedOn() {
        // Third layout, with capitalised keys; only the ID, the name and the time are checked.
        Bundle push = new Bundle();
        push.putString("PushID", "PUSH-yard");
        push.putString("DevName", "yard");
        push.putString("Channel", "1");
        push.putString("AlarmType", "1");
        push.putString("AlarmTime", "1700000200");
        AlarmInfoModel alarm = alarmOf(launch(push));
        assertEquals("PUSH-yard", alarm.getPushID());
        assertEquals("yard", alarm.getDeviceName());
        assertEquals(1700000200L, alarm.getAlarmTime());
    }

    @Test
    public void deniedPermissionShowsTheDenyDialogWhoseButtonAsksAgain() {
        // No permissions are granted here, so setup makes the activity request them; the captured
        // request supplies the code replayed in the result.
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertNotNull(first);
        // Allowing a rationale for storage makes this a plain denial, so the dialog offers only
        // the retry button.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Storage denied and vibrate granted, in the order of PERMISSIONS.
        activity.onRequestPermissionsResult(first.requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_neg).getVisibility());
        // Clicking the positive button dismisses the dialog and issues a fresh request, which
        // shows up as a different last-request object.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(first, shadow.getLastRequestedPermission());
    }

    @Test
    public void permissionDeniedForGoodOffersSettingsAndExit() {
        StartupActivity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Both permissions are denied and no rationale is set; the negative button of the
        // resulting dialog is expected to finish the activity.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_neg).performClick();
        assertTrue(activity.isFinishing());
    }
}
