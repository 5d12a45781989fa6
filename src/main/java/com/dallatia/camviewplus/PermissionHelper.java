/*
 * Gates StartupActivity's main view behind the storage and vibrate permissions. checkPermissions
 * either shows the main view at once or asks for both in one request under request code 0. The
 * activity must pass its permission result to onRequestPermissionsResult, which picks one of the
 * activity's three outcomes.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Runs StartupActivity's permission methods as their annotations say: @NeedsPermission once all
 * are granted, @OnPermissionDenied when refused, @OnNeverAskAgain when refused for good.
 */
final class PermissionHelper {
    private static final int REQUEST_SHOWMAINVIEW = 0;
    private static final String[] PERMISSION_SHOWMAINVIEW = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE};

    private PermissionHelper() {
    }

    static void checkPermissions(StartupActivity target) {
        if (hasSelfPermissions(target)) {
            target.showMainView();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWMAINVIEW, REQUEST_SHOWMAINVIEW);
        }
    }

    /**
     * Results for other request codes are ignored. An empty grantResults, as when the request is
     * interrupted, counts as refused. If any permission is refused and none of them would show a
     * rationale, the user chose not to be asked again: for example, storage refused with that box
     * ticked gives showNeverAskDialog, and storage refused without it gives showDenyDialog.
     */
    static void onRequestPermissionsResult(StartupActivity target, int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_SHOWMAINVIEW) {
            return;
        }
        if (grantResults.length > 0 && allGranted(grantResults)) {
            target.showMainView();
        } else if (!shouldShowRationale(target)) {
            target.showNeverAskDialog();
        } else {
            target.showDenyDialog();
        }
    }

    private static boolean hasSelfPermissions(StartupActivity target) {
        for (String permission : PERMISSION_SHOWMAINVIEW) {
            if (ContextCompat.checkSelfPermission(target, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static boolean shouldShowRationale(StartupActivity target) {
        for (String permission : PERMISSION_SHOWMAINVIEW) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(target, permission)) {
                return true;
            }
        }
        return false;
    }
}
