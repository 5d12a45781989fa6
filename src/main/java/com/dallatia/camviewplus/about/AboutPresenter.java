/*
 * Handles taps on the About screen's items, keyed by the string resource id of each item's title.
 * Most items open another screen or an external page. The feedback item zips the log folder on an
 * IO thread, then hands the archive to a mail app on the main thread. versionText is an observable
 * for data binding, filled in the constructor. The compress dialog is state shared between the two
 * threads' callbacks: it is shown when the Rx chain is subscribed and dismissed first thing in
 * both the error and completion callbacks.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dallatia.camviewplus.BuildInfo;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.DeviceInfoUtils;
import com.dallatia.camviewplus.utils.product.ProductSelector;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.List;

public class AboutPresenter implements AboutItemListener {

    private List<String> fileList;
    private String title;
    public final ObservableField<String> versionText = new ObservableField<>("CamView Plus 1.0.0");

    /**
     * Default recipient list; sendEmail overwrites it with the current product's feedback
     * addresses before it is used.
     */
    private String[] feedbackEmails = {"feedback@mail.example"};

    /**
     * Appended to the app name in both the archive file name and the mail subject, so the two
     * always carry the same label.
     */
    private static final String PLATFORM_SUFFIX = "(Android)";
    private AboutHelper listener;
    public AlarmInfoRepostiory alarmInfoRepository = AlarmInfoRepostiory.INSTANCE;

    private Context context;

    /**
     * Replaces the field's initial text with the app_name string plus the version name, so
     * the default is only seen before construction finishes.
     */
    public AboutPresenter(Context context) {
        this.context = context;
        versionText.set(this.context.getResources().getString(R.string.app_name) + " " + BuildInfo.VERSION_NAME);
    }

    private ProgressDialog compressDialog;

    /**
     * Dismisses and drops the reference only while the dialog is showing; a dialog that exists but
     * is hidden is kept, and showCompressDialog shows that same instance again.
     */
    private void dismissCompressDialog() {
        if (compressDialog == null) return;
        if (compressDialog.isShowing()) {
            compressDialog.dismiss();
            compressDialog = null;
        }
    }

    /**
     * Package log files and attachments and email
     */
    private void feedBackApp() {
        // The archive name is zipPath + app name + "(Android)" + "_" + today's day string with its
        // hyphens removed + ".zip".
        String logPath = AppDirs.LOG_PATH;
        final String zipPath = AppDirs.ZIP_PATH;
        final String zipName = zipPath + AppUtils.getAppName() + PLATFORM_SUFFIX + "_" + DateUtils.getNowDay().replace("-", "") + ".zip";

        // Matches only .zip files whose names start with the app-name prefix used in zipName, so
        // other archives in zipPath are left out.
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.getName().endsWith(".zip") && pathname.getName().startsWith(AppUtils.getAppName());
            }
        };

        // Wrapping the delete and zip in Observable.create lets them run on Schedulers.io(), while
        // observeOn sends every callback back to the main thread, where the dialog, toast and
        // activity calls are made.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {
                // Earlier matching archives are deleted first. On success the new archive is then
                // the only file the filter matches, so the listing in onComplete finds just that
                // file at index 0.
                FileUtils.deleteFilesInDirWithFilter(zipPath, fileFilter);
                try {
                    ZipUtils.zipFile(logPath, zipName);
                    // Nothing is ever passed to onNext, which is why the observer's onNext is
                    // empty; success is signalled only by completion.
                    e.onComplete();
                } catch (IOException e1) {
                    // The IOException reaches the observer's onError on the main thread, which
                    // cleans up and shows a failure toast.
                    e.onError(e1);
                    e1.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the thread that called subscribe, before the IO work
                        // starts, so the dialog is up before zipping begins.
                        showCompressDialog();
                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissCompressDialog();
                        // Uses the same filter to remove any partial archive that the failed zip
                        // left behind.
                        FileUtils.deleteFilesInDirWithFilter(zipPath, fileFilter);
                        ToastUtils.showShort(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED);
                    }

                    @Override
                    public void onComplete() {
                        dismissCompressDialog();
                        List<File> fileList = FileUtils.listFilesInDirWithFilter(zipPath, fileFilter);
                        // This SENDTO intent with an empty mailto URI becomes the selector, which
                        // limits the offered apps to mail handlers. The outer SEND intent still
                        // carries the recipients, subject, body and attachment.
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse("mailto:"));
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The recipients are the current product's feedback addresses, passed as
                        // an array as EXTRA_EMAIL expects.
                        intent.putExtra(Intent.EXTRA_EMAIL, ProductSelector.current.getFeedbackEmail());
                        intent.putExtra(Intent.EXTRA_SUBJECT, AppUtils.getAppName() + PLATFORM_SUFFIX);
                        intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.ABOUT_FEEDBACK_EXT_ISSUE));
                        intent.setSelector(sendIntent);
                        if (fileList != null) {
                            // Attaches the first archive the filter finds as a file URI.
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(fileList.get(0)));//Attachment
                        }
                        // The intent is started only if some activity resolves it; otherwise
                        // nothing happens and no message is shown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            ActivityUtils.startActivity(intent);
                        }
                    }
                });
    }

    @Override
    public void onAboutItemClick(int title) {
        Intent intent = null;
        switch (title) {
            case R.string.ABOUT_FEEDBACK:
                feedBackApp();
                break;

            case R.string.ABOUT_RATE_APP:
                intent = new Intent(Intent.ACTION_VIEW);
                // A VIEW intent on this URI opens the app's store page in whichever app handles
                // it.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.hdvision.client"));
                break;
            case R.string.ABOUT_LOG:
                intent = new Intent(context, LogManagerActivity.class);
                break;
            case R.string.ABOUT_SHARP_APP:
                intent = new Intent(context, ShowQRActivity.class);
                break;
            case R.string.ABOUT_PRIVACY_TITLE:
                intent = new Intent(context, PrivacyPolicyActivity.class);
                // The agree layout is requested only when the app package name is this one.
                if ("com.client.rxcamview".equals(AppUtils.getAppPackageName())) {
                    intent.putExtra("isShowAgreeLayout", true);
                }
                break;
            case R.string.ids_warranty:
                intent = new Intent(context, LoginOrRepairActivity.class);
                break;
            case R.string.ABOUT_USER_PLAN:
                ActivityUtils.startActivity(UserPlanActivity.class);
                break;
        }
        if (intent != null) context.startActivity(intent);
    }

    /**
     * Builds a plain-text SEND intent to the current product's feedback addresses, with subject
     * "Android-<model>-<OS version>" and an empty body. It always shows a chooser, titled from
     * ABOUT_QR_PLEASE_SELECT, instead of picking an app.
     */
    private void sendEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        feedbackEmails = ProductSelector.current.getFeedbackEmail();

        intent.putExtra(Intent.EXTRA_EMAIL, feedbackEmails);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Android" + "-" + DeviceInfoUtils.getSystemModel() + "-"
                + DeviceInfoUtils.getSystemVersion());
        intent.putExtra(Intent.EXTRA_TEXT, "");
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.ABOUT_QR_PLEASE_SELECT)));
    }

    /**
     * Opens the store details page for appPkg through a market URI. An empty appPkg returns at
     * once, a non-empty marketPkg pins the intent to that store app, and any exception from
     * starting it is printed and swallowed.
     */
    private void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg))
                intent.setPackage(marketPkg);
            // FLAG_ACTIVITY_NEW_TASK lets the activity start even when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the dialog once, non-cancelable so the user cannot dismiss it while compression
     * runs, and reuses it on later calls.
     */
    private void showCompressDialog() {
        if (compressDialog == null) {
            compressDialog = new ProgressDialog(context);
            compressDialog.setCancelable(false);
        }

        compressDialog.show();
    }
}
