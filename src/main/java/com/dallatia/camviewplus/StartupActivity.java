/*
 * Startup screen that, once permissions are granted, prepares app folders and migrates legacy
 * data, then moves on to MainActivity. onCreate picks the layout from the current product. onStart
 * asks PermissionHelper to check storage and vibrate permissions, and the annotated methods handle
 * the granted, denied and never-ask outcomes. When granted, showMainView starts a 1-second
 * CountdownTimer whose doNext callback calls skipNextActivity, except for launch-image products,
 * where the user taps a button instead. Before leaving, skipNextActivity updates the install
 * preferences. If onResume turned the launching intent's push extras into an alarm model, those
 * extras are attached as well.
 */
package com.dallatia.camviewplus;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.parser.AlarmMessageParser;
import com.dallatia.camviewplus.notification.gsonbean.tutkpush.TutkMessageBean;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.AppLog;
import com.dallatia.camviewplus.utils.CountdownTimer;
import com.dallatia.camviewplus.utils.ImageLoader;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.product.ProductSelector;
import com.dallatia.camviewplus.db.transfer.LegacyDataTransfer;

import java.lang.ref.WeakReference;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class StartupActivity extends FragmentActivity implements View.OnClickListener,
        CountdownTimer.TimerCallback {


    /**
     * Holds the activity weakly, so a queued message never keeps a finished activity alive. If the
     * activity has been collected, the message is dropped, and GOTO_NEXTVIEW leads to
     * skipNextActivity.
     */
    static class ProcessHandler extends Handler {

        WeakReference<StartupActivity> mWeakReference;

        public ProcessHandler(StartupActivity target) {

            mWeakReference = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            StartupActivity target = mWeakReference.get();
            if (target == null) {
                return;
            }
            if (msg.what == GOTO_NEXTVIEW) {
                target.skipNextActivity();
            }
        }
    }
    /**
     * Image loaded into adIv in onResume, only for products with a launch image.
     */
    private static final String AD_URL = "http://www.vendor.example/cloud/member/images/app_ad.jpg";

    private ImageView adIv;
    private static final int GOTO_NEXTVIEW = 1;

    /**
     * Page opened by the btn_go_to_web button.
     */
    private static final String HiviewHDWebUrl = "http://www.partner.example/index.php?mo=3&art=42339014";

    private static final String TAG = StartupActivity.class.getSimpleName();

    private Handler mHandler;

    /**
     * Stays null unless initAlarmBgMsg parsed an alarm model. It then holds that model as JSON and
     * is copied into the MainActivity intent.
     */
    private Bundle alarmData;

    /**
     * Set by showMainView, so that onResume restarts the countdown that onPause cancelled.
     */
    private boolean mainViewShown;

    /**
     * Empty until an alarm is parsed, and only applied to the next intent when alarmData is
     * non-null.
     */
    String alarmIntentAction = "";


    /**
     * These five wrappers only delegate to AlarmMessageParser.
     */
    private AlarmInfoModel getAlarmModelByGCMBgMessage(Bundle bundle) {
        return AlarmMessageParser.getAlarmModelByGCMBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByGCMFaceBgMessage(Bundle bundle) {
        return AlarmMessageParser.getAlarmModelByGCMFaceBgMessage(bundle);
    }

    private AlarmInfoModel getAlarmModelByTUTKBgMessage(Bundle message) {
        return AlarmMessageParser.getAlarmModelByTUTKBgMessage(message);
    }

    private AlarmInfoModel getAlarmModelByTUTKFaceBgMessage(Bundle message) {
        return AlarmMessageParser.getAlarmModelByTUTKFaceBgMessage(message);
    }

    private AlarmInfoModel getAlarmInfoModelByDallatiaBgMessage(Bundle message) {
        return AlarmMessageParser.getAlarmInfoModelByDallatiaBgMessage(message);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the welcome layout inflates with it. adIv is
        // assigned only in this branch.
        if(ProductSelector.current.isAddLaunchImage()) {
            setTheme(R.style.AppTheme);
            setContentView(R.layout.activity_welcom);
            adIv = findViewById(R.id.image_ad);
        } else {
            setContentView(R.layout.activity_startup);
        }

        // From LOLLIPOP on, the window draws its own bar backgrounds in fullscreen. Older versions
        // use a translucent status bar instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // After LOLLIPOP,clear the FLAG_TRANSLUCENT
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }else{
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the partner page through ACTION_VIEW and finishes without starting
            // MainActivity.
            case R.id.btn_go_to_web:
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(HiviewHDWebUrl));
                startActivity(intent);
                finish();
                break;
            case R.id.btn_open_app:
                skipNextActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops doNext from firing while paused. onResume starts the timer again once showMainView
        // has run, and onStart rechecks permissions.
        CountdownTimer.cancel();
    }


    @Override
    protected void onResume() {
        super.onResume();
        AppLog.i(TAG,"startup onResume");

        // A new handler is created on each resume, bound to the current activity.
        mHandler = new ProcessHandler(this);
        if (mainViewShown) {
            CountdownTimer.timer(1000, StartupActivity.this);
        }

        // Runs on every resume against the same getIntent extras. A later pass that finds no model
        // leaves an earlier alarmData in place.
        initAlarmBgMsg();

        // Same condition as in onCreate, so adIv is non-null here.
        if(ProductSelector.current.isAddLaunchImage()) {
            ImageLoader.load(this, AD_URL, adIv);
        }

    }



    @Override
    protected void onStart() {
        super.onStart();
        // Permissions are checked on every start, so returning from the settings page leads back
        // to showMainView once access has been granted.
        PermissionHelper.checkPermissions(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to PermissionHelper, which calls one of the annotated methods below.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE})
    void showMainView() {
        AppLog.i(TAG,"showMainView");
        // Folders are created before the legacy data transfer runs. The flag is set before the
        // timer starts, so a later onResume can restart the timer.
        AppDirs.initFileDir();
        LegacyDataTransfer.transferData(this);
        mainViewShown = true;
        CountdownTimer.timer(1000,StartupActivity.this);
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE})
    void showNeverAskDialog() {
        // The dialog cannot be cancelled. Its positive button opens the app settings page and
        // finishes, and its negative button just finishes.
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppDirs.gotoAppSettingPage(StartupActivity.this);
                StartupActivity.this.finish();
            }
        }).setNegativeButton(R.string.PERMISSION_EXIT_APP, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartupActivity.this.finish();
            }
        }).setCancelable(false).show();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.VIBRATE})
    void showDenyDialog() {
        // The only button runs the permission check again, so the user goes round this dialog
        // until access is granted or the never-ask case is reached.
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION).setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PermissionHelper.checkPermissions(StartupActivity.this);
            }
        }).setCancelable(false).show();
    }

    /**
     * check whether has new message
     */
    private void initAlarmBgMsg() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                AlarmInfoModel alarmInfoModel;
                // Order matters: PushID means a Dallatia push, otherwise msg means TUTK, otherwise
                // GCM. An empty string counts as absent.
                if (!TextUtils.isEmpty(bundle.getString("PushID"))) {
                    // A model is produced only when the chosen parser returns non-null. Otherwise
                    // alarmData and alarmIntentAction keep their earlier values.
                    alarmInfoModel=processDallatiaBgMessage(bundle);
                } else  if (!TextUtils.isEmpty(bundle.getString("msg"))){
                    //tutk
                    alarmInfoModel=processTUTKBgMessage(bundle);
                }else{
                    //gcm
                    alarmInfoModel=processGCMBgMessage(bundle);
                }
                if(alarmInfoModel!=null){
                    alarmData = new Bundle();
                    Gson gson = new Gson();
                    // The model is stored as a Gson JSON string under the key "AlarmInfoModel"
                    // that MainActivity receives.
                    String alarmInfoJson = gson.toJson(alarmInfoModel);
                    alarmData.putString("AlarmInfoModel", alarmInfoJson);
                    alarmIntentAction = RSDefine.ActionEventType.ProcessPlayBackgroudAlarmVideo.getValue();
                }
            }
        }

    }

    private AlarmInfoModel processGCMBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String alarmTypeStr = bundle.getString("alarmType");
        // A missing or empty "alarmType" leaves -1 and takes the general parser path. A
        // non-numeric value makes parseInt throw NumberFormatException.
        int alarmType = -1;
        if (!TextUtils.isEmpty(alarmTypeStr)) {
            alarmType = Integer.parseInt(alarmTypeStr);
        }
        AlarmInfoModel alarmInfoModel=null;
        // Only an alarm type equal to INTF_FACE_ALARM_E's value goes to the face parser. Every
        // other value goes to the general GCM parser.
        if(alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()){
            alarmInfoModel= getAlarmModelByGCMFaceBgMessage(bundle);

        }else {
            alarmInfoModel=getAlarmModelByGCMBgMessage(bundle);

        }
        return alarmInfoModel;
    }
    private AlarmInfoModel processDallatiaBgMessage(Bundle bundle) {

        return getAlarmInfoModelByDallatiaBgMessage(bundle);
    }

    private AlarmInfoModel processTUTKBgMessage(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        Gson gson = new Gson();
        // initAlarmBgMsg already requires msg to be non-empty, so this null check only matters for
        // other callers.
        if (bundle.getString("msg") == null) {
            return null;
        }
        String msg = bundle.getString("msg");
        // msg is Base64-decoded and then parsed as JSON to read the alarm type.
        String jsonStr = new String(EncodeUtils.base64Decode(msg));
        TutkMessageBean tutkMessageBean = gson.fromJson(jsonStr, TutkMessageBean.class);
        AlarmInfoModel alarmInfoModel=null;
        // The face or general TUTK parser is chosen from the decoded alarm type, but each parser
        // receives the whole bundle rather than the decoded bean.
        if(tutkMessageBean.getAlarmType() == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()){
            alarmInfoModel= getAlarmModelByTUTKFaceBgMessage(bundle);

        }else {
            alarmInfoModel=getAlarmModelByTUTKBgMessage(bundle);

        }
        return alarmInfoModel;
    }


    @Override
    public void doNext(long number) {
        AppLog.e(TAG,"=======>skipNext");
        if(!ProductSelector.current.isAddLaunchImage()) {
            skipNextActivity();
        }
    }


    private void skipNextActivity() {

        // Read before the first-install block below stores false, so the value still reflects the
        // state at launch.
        boolean firstInstallApp = SharedPrefs.getBoolean(getApplicationContext(), "firstInstallApp", true);

        int versionCode = BuildInfo.VERSION_CODE;
        int installVersionCode = SharedPrefs.getInt(getApplicationContext(), "currentInstallVersionCode", 0);

        // Example: on a fresh install the stored code is 0 and 321 > 0, so installDate is set to
        // now and 321 is stored. On the next launch 321 > 321 is false, so installDate is kept.
        if (versionCode > installVersionCode) {

            //非首次安裝時，如果是版本更新時,會第一次接收到升級版本等於安装程式
            long currentMillis = System.currentTimeMillis();
            SharedPrefs.setLong(getApplicationContext(), "installDate", currentMillis);

            SharedPrefs.setInt(getApplicationContext(), "currentInstallVersionCode", versionCode);
        }

        if (firstInstallApp) {
            // Cleared only here; DallaTiaApplication logs devices in only once this is false.
            SharedPrefs.setBoolean(getApplicationContext(), "firstInstallApp", false);
            //首次安装的时候，默认配置项
            SharedPrefs.setBoolean(getApplicationContext(), "configHardwareDecode", true);
        }

        Intent intent = new Intent();
        // "firstOpenMain" is always true here. Alarm extras and the playback action are added only
        // when an alarm was parsed.
        intent.putExtra("firstOpenMain",true);
        intent.setClass(this, MainActivity.class);
        if (alarmData != null) {
            intent.putExtras(alarmData);
            intent.setAction(alarmIntentAction);
        }
        startActivity(intent);
        // Finishing removes the startup screen from the back stack.
        finish();
    }
}
