/*
 * Application object that starts the app's libraries and services in onCreate, then tracks when
 * the app as a whole comes to the front or goes to the back. It combines two signals: per-activity
 * callbacks that count started activities, and process lifecycle ON_START and ON_STOP events that
 * set isAppBackgrounded. A move to the foreground runs only when both agree. It cancels pending
 * timers, logs in all devices once the first-install flag has been cleared, and posts
 * ObserveForeground. A move to the background posts ObserveBackground and schedules a device
 * logout after 60 seconds.
 */
package com.dallatia.camviewplus;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.os.StrictMode;
import android.support.multidex.MultiDex;

import com.baidu.android.pushservice.PushManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.DeviceUtils;
import com.dallatia.camviewplus.bus.EventBus;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.AppLog;
import com.dallatia.camviewplus.utils.BuglyHelper;
import com.dallatia.camviewplus.utils.ManifestUtils;
import com.dallatia.camviewplus.utils.ServiceManager;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.SingletonManager;
import com.dallatia.camviewplus.utils.product.ProductSelector;
import com.dallatia.sdkwrapper.functions.JniHandler;
import com.squareup.leakcanary.LeakCanary;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DallaTiaApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = DallaTiaApplication.class.getSimpleName();
    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static DallaTiaApplication sInstance;
    /**
     * Filled and emptied only through addActivity and removeActivity. finishActivity finishes each
     * entry and then clears the list.
     */
    ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Created minus destroyed activities. When it drops to 0 in onActivityDestroyed, the exit
     * event is posted.
     */
    public int mActivityCount = 0;
    /**
     * Started minus stopped activities. Read together with isAppBackgrounded to decide each
     * foreground or background move.
     */
    public int mStartedActivityCount = 0;
    private boolean isFirstInstallApp = false;
    /**
     * Set true by the process ON_STOP event and false by ON_START.
     */
    public boolean isAppBackgrounded = false;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * application. Only the delayed runnables below go through it.
     */
    private Handler mConnectHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            }
        }
    };

    /**
     * Posted by startTimer 60 seconds after the app goes to the background. stopTimer removes it
     * if the app returns first.
     */
    private Runnable mLoginOutRunnable = new Runnable() {
        @Override
        public void run() {
            AppLog.e(TAG, "logoutAllDevices");
            // 关闭登录
            DeviceRepostiory.INSTANCE.logoutAllDevices();
        }
    };

    /**
     * Posted at 120 seconds alongside the logout runnable, and removed with it in stopTimer.
     */
    private Runnable mReleaseP2PRunnable = new Runnable() {
        @Override
        public void run() {
            releaseP2P();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // Registers this object so that process ON_START and ON_STOP reach onAppForegrounded and
        // onAppBackgrounded.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        sInstance = this;

        // On API 24 and above, replaces the VM policy with one built from a builder that has no
        // options set.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        GreenDaoHelper.initGreenDao();
        // The AppUtils, NetworkUtils and DeviceUtils calls below use the context that Utils.init
        // stores, so this call must stay ahead of them.
        Utils.init(this);
        ProductSelector.initProduct();
        AppLog.init(this, AppUtils.getAppName(), AppDirs.logDir);
        AppLog.i(TAG, "onCreate SDK svn Version :" + JniHandler.getSdkVersion());
        AppLog.i(TAG, "onCreate IP Address(IPv4) :" + NetworkUtils.getIPAddress(true));
        AppLog.i(TAG, "onCreate,AppVersion: %s, Device Manufacturer: %s, Model: %s, Android VersionName：%s", BuildInfo.VERSION_NAME, DeviceUtils.getManufacturer(), DeviceUtils.getModel(), DeviceUtils.getSDKVersionName());

        ServiceManager.getInstance().init(this);
        BuglyHelper.initBuglyCrashReport(getApplicationContext());
        // Crash reporting is initialised first, then switched on or off by the "enableBugly"
        // preference, which defaults to false.
        boolean enableBugly = SharedPrefs.getBoolean(this, "enableBugly", false);
        BuglyHelper.enableBugly(this, enableBugly);

        initBaiduPush();

        SingletonManager.getManager().init(this);

        // Registered after every init step, so the activity counters only start counting once
        // setup is done.
        registerActivityLifecycleCallbacks(this);

        // Inside the leak analyzer process, everything above has already run, and only the
        // LeakCanary install is skipped.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    private void initBaiduPush() {
        // Observable.just(1) only moves the work onto the io scheduler. Its value is ignored, and
        // the push API key is read from the manifest meta-data "BD_API_KEY".
        Observable.just(1).observeOn(Schedulers.io())
                .subscribe(( b ) -> PushManager.startWork(getApplicationContext(), 0, ManifestUtils.getMetaValue(getApplicationContext(), "BD_API_KEY")));
    }

    private void initp2p() {
    }

    private void registerCactus() {
    }

    private void startTimer() {
        // Posts at 60,000 ms and 120,000 ms. Each call adds new posts, and stopTimer removes every
        // pending post of both runnables.
        mConnectHandler.postDelayed(mLoginOutRunnable, 1000 * 60);
        mConnectHandler.postDelayed(mReleaseP2PRunnable, 1000 * 120);
    }

    private void stopTimer() {
        mConnectHandler.removeCallbacks(mLoginOutRunnable);
        mConnectHandler.removeCallbacks(mReleaseP2PRunnable);
    }

    private void releaseP2P() {
    }

    public static DallaTiaApplication getInstance() {
        return sInstance;
    }

    /**
     * 作用：解决5.0以下 或者api>21的时候打包成apk，方法数超过64K,运行时出问题
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called after super.attachBaseContext, because the install needs the base context already
        // attached.
        MultiDex.install(this);
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every non-null activity, clears the list, then kills the app's own process, so code
     * after a call to this method does not run.
     */
    public void finishActivity() {
        for (Activity activity : activities) {
            if (null != activity) {
                activity.finish();
            }
        }
        activities.clear();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityCount++;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // For example, opening A then B and destroying both gives counts 1, 2, 1, 0, and only the
        // final 0 posts ObserveExitApp.
        mActivityCount--;
        if (mActivityCount == 0) {
            //退出app
            EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveExitApp, 0));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // On a cold start isAppBackgrounded is still false, so the first start (count 0 to 1)
        // calls enterForeground, and the later ON_START finds nothing to do.
        mStartedActivityCount++;
        // Foreground work runs here only for the first started activity, and only while the process
        // lifecycle says it is not backgrounded. On the return from the background this start comes
        // before the process lifecycle's ON_START, so onAppForegrounded runs it then.
        if (mStartedActivityCount == 1 && !isAppBackgrounded) {
            enterForeground();
        }
    }

    private void enterForeground() {
        AppLog.e(TAG, "进入前台");
        // Cancelling the timers means a trip to the background shorter than 60 seconds leaves
        // device logins untouched.
        stopTimer();
        // Defaults to true, so on a fresh install no devices are logged in until StartupActivity
        // stores false.
        isFirstInstallApp = SharedPrefs.getBoolean(getApplicationContext(), "firstInstallApp", true);
        if (!isFirstInstallApp) {
            AppLog.e(TAG, "loginAllDevices");
            DeviceRepostiory.INSTANCE.loginAllDevices();
        }

        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveForeground));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mStartedActivityCount--;
        // Needs both the last activity stopped and the process-level ON_STOP already seen. ON_STOP
        // usually comes later, delayed after the last pause, and onAppBackgrounded runs it then.
        if (mStartedActivityCount == 0 && isAppBackgrounded) {
            enterBackground();
        }
    }

    private void enterBackground() {
        AppLog.e(TAG, "进入后台");
        EventBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ObserveBackground));
        // The event is posted before the timers start, and the logout runs 60 seconds later unless
        // enterForeground intervenes.
        startTimer();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onAppBackgrounded() {
        // Trace: the last activity stops first (count 0, flag still false, nothing happens), then
        // this event sets the flag and sees count 0, so enterBackground runs exactly once.
        isAppBackgrounded = true;
        if (mStartedActivityCount == 0) {
            enterBackground();
        }
        AppLog.d(TAG, "background");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForegrounded() {
        // Computed before the flag is cleared. A count above 0 means onActivityStarted already ran
        // while the flag was true and skipped enterForeground.
        boolean returning = isAppBackgrounded && mStartedActivityCount > 0;
        isAppBackgrounded = false;
        if (returning) {
            enterForeground();
        }
        AppLog.e(TAG, "foreground");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
