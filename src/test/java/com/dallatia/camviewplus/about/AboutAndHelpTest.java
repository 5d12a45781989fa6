/*
 * Exercises the About and Help screens reached from MainActivity's buttons. The feedback item
 * either zips the log files and hands the zip to a mail handler or shows a failure toast. The
 * other About items open their own screens, the Help page positions its labels by locale and
 * product, and a cast service stops itself when it is only created. openFromMain clicks a main
 * button, checks that the started intent targets HelpActivity or AboutActivity, and builds that
 * screen. aboutItem finds an About row by its text, and openItem clicks that row and builds the
 * screen the application recorded as started. The feedback tests replace the RxJava IO scheduler
 * with a trampoline, so the zipping runs on the calling thread.
 */
package com.dallatia.camviewplus.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.HelpActivity;
import com.dallatia.camviewplus.utils.AppDirs;
import com.dallatia.camviewplus.utils.SharedPrefs;
import com.dallatia.camviewplus.utils.product.DefaultProduct;
import com.dallatia.camviewplus.utils.product.ProductSelector;
import com.google.android.gms.cast.CastRemoteDisplayLocalService;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class AboutAndHelpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the help button id maps to HelpActivity; any other id is expected to open
     * AboutActivity.
     */
    private Activity openFromMain(int button) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Class<? extends Activity> screen = button == R.id.btn_help ? HelpActivity.class : AboutActivity.class;
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Matches rows by their text against the string resource, so every child of the items
     * container must be a TextView; the test fails if no row matches.
     */
    private static View aboutItem(Activity about, int title) {
        LinearLayout items = about.findViewById(R.id.ll_about_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            if (((TextView) items.getChildAt(i)).getText().toString().equals(about.getString(title))) {
                return items.getChildAt(i);
            }
        }
        throw new AssertionError("no item " + about.getString(title));
    }

    /** Clicks an About item and opens the screen it starts. */
    private Activity openItem(Activity about, int title, Class<? extends Activity> screen) {
        aboutItem(about, title).performClick();
        // Taken from the application's shadow, which records activity starts made through any
        // context.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void feedbackZipsTheLogFilesAndHandsTheZipToAMailApp() throws IOException {
        // Creates the app directories, so LOG_PATH exists before the log files are written into
        // it.
        AppDirs.initFileDir();
        for (String name : new String[]{"2026-01-01.log", "2026-01-02.log"}) {
            try (FileWriter writer = new FileWriter(new File(AppDirs.LOG_PATH, name))) {
                writer.write("line of " + name);
            }
        }
        // Registers a fake activity that answers ACTION_SEND in the default category, giving the
        // send intent something to resolve to.
        ComponentName mail = new ComponentName("mail.example", "mail.example.Compose");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);
        Activity about = openFromMain(R.id.btn_about);
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().endsWith("2.0.3(build001)"));

        // the zip is written on the calling thread, its result delivered on the main looper
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The click starts the zipping; idling the main looper then delivers the result, which
        // starts the send intent.
        aboutItem(about, R.string.ABOUT_FEEDBACK).performClick();
        ShadowLooper.idleMainLooper();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The selector limits handling to mailto: apps, while the main intent carries the zip as
        // EXTRA_STREAM.
        assertEquals(Uri.parse("mailto:"), sent.getSelector().getData());
        File zip = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The zip name is expected to end with a platform tag and today's date in yyyyMMdd form,
        // so the check computes the date at run time.
        assertTrue(zip.getName().endsWith("(Android)_" + new java.text.SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + ".zip"));
        List<String> names = new ArrayList<>();
        try (ZipFile file = new ZipFile(zip)) {
            for (Enumeration<? extends ZipEntry> entries = file.entries(); entries.hasMoreElements(); ) {
                // Only the last path element of each entry is compared, so entries may sit in
                // subfolders inside the zip.
                names.add(new File(entries.nextElement().getName()).getName());
            }
        }
        assertTrue(names.contains("2026-01-01.log"));
        assertTrue(names.contains("2026-01-02.log"));
    }

    @Test
    public void aFeedbackZipThatCannotBeWrittenShowsTheFailureToast() throws IOException {
        AppDirs.initFileDir();
        // Replacing the zip directory with a plain file makes writing the zip fail.
        File zipDir = new File(AppDirs.ZIP_PATH);
        zipDir.delete();
        assertTrue(zipDir.createNewFile());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Activity about = openFromMain(R.id.btn_about);
        aboutItem(about, R.string.ABOUT_FEEDBACK).performClick();
        ShadowLooper.idleMainLooper();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(about.getString(R.string.ABOUT_FEEDBACK_COMPRESSED_FAILED), toast.getText().toString());
        // After the failure, the latest dialog is no longer showing and no activity has been
        // started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Turns the path back into a directory once the failure has been checked.
        zipDir.delete();
        zipDir.mkdirs();
    }

    @Test
    public void everyOtherAboutItemOpensItsScreen() {
        AppDirs.initFileDir();
        Activity about = openFromMain(R.id.btn_about);

        // Rate starts an ACTION_VIEW intent on a store details address; it is read from the About
        // activity's shadow.
        aboutItem(about, R.string.ABOUT_RATE_APP).performClick();
        Intent rate = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        Activity logs = openItem(about, R.string.ABOUT_LOG, LogManagerActivity.class);
        // The log list is only required to be non-empty.
        assertTrue(((ListView) logs.findViewById(R.id.lv_logs)).getAdapter().getCount() >= 1);

        Activity share = openItem(about, R.string.ABOUT_SHARP_APP, ShowQRActivity.class);
        assertNotNull(((ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable());

        Activity privacy = openItem(about, R.string.ABOUT_PRIVACY_TITLE, PrivacyPolicyActivity.class);
        // The privacy screen loads the current product's policy URL; opened from About it hides
        // the agree bar, while an intent with isShowAgreeLayout true shows it.
        assertEquals(ProductSelector.current.getPrivacyPolicyUrl(), shadowOf((android.webkit.WebView) privacy.findViewById(R.id.wv_privacy)).getLastLoadedUrl());
        assertEquals(View.GONE, privacy.findViewById(R.id.ll_agree).getVisibility());
        Intent agree = new Intent(app, PrivacyPolicyActivity.class).putExtra("isShowAgreeLayout", true);
        assertEquals(View.VISIBLE, Robolectric.buildActivity(PrivacyPolicyActivity.class, agree).setup().get()
                .findViewById(R.id.ll_agree).getVisibility());

        // Only checks that the warranty item starts LoginOrRepairActivity and that the activity
        // sets up.
        openItem(about, R.string.ids_warranty, LoginOrRepairActivity.class);

        Activity plan = openItem(about, R.string.ABOUT_USER_PLAN, UserPlanActivity.class);
        CompoundButton enable = plan.findViewById(R.id.sw_user_plan);
        // The switch starts off, and one click must save enableBugly as true.
        assertFalse(enable.isChecked());
        enable.performClick();
        assertTrue(SharedPrefs.getBoolean(app, "enableBugly", false));
    }

    /**
     * Returns the left margin in pixels of the page child at index, which is where that help label
     * is placed.
     */
    private static int labelX(Activity help, int index) {
        FrameLayout page = help.findViewById(R.id.fl_help_page);
        return ((FrameLayout.LayoutParams) page.getChildAt(index).getLayoutParams()).leftMargin;
    }

    @Test
    public void helpDrawsTheFirstLivePageForTheLanguageAndProduct() {
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.US);
            Activity help = openFromMain(R.id.btn_help);
            FrameLayout page = help.findViewById(R.id.fl_help_page);
            assertEquals(8, page.getChildCount());
            // Positions come from a 750-unit design width scaled to the screen; for example,
            // design x 540 on a 1080-px-wide screen becomes round(540 × 1.44) = 778.
            float scale = help.getResources().getDisplayMetrics().widthPixels / 750f;
            assertEquals(Math.round(40 * scale), labelX(help, 0));
            assertEquals(Math.round(540 * scale), labelX(help, 2));
            // Widths scale in the same way: 180 design units for the first label.
            assertEquals(Math.round(180 * scale), page.getChildAt(0).getLayoutParams().width);
            assertEquals(help.getString(R.string.HELP_LIVE_FIRST_ONE), ((TextView) page.getChildAt(0)).getText().toString());

            // Each locale has its own design positions for the same labels, so the activity is
            // rebuilt after every Locale change.
            Locale.setDefault(Locale.GERMANY);
            help = openFromMain(R.id.btn_help);
            assertEquals(Math.round(530 * scale), labelX(help, 2));
            assertEquals(Math.round(560 * scale), labelX(help, 4));

            Locale.setDefault(Locale.CHINA);
            help = openFromMain(R.id.btn_help);
            assertEquals(Math.round(50 * scale), labelX(help, 0));
            assertEquals(Math.round(600 * scale), labelX(help, 2));

            // A product without favourite groups has seven children on the first page; tapping the
            // page moves on to a page with five children.
            ProductSelector.current = new DefaultProduct() {
                @Override
                public boolean isUseFavoriteGroup() {
                    return false;
                }
            };
            help = openFromMain(R.id.btn_help);
            assertEquals(7, ((FrameLayout) help.findViewById(R.id.fl_help_page)).getChildCount());
            help.findViewById(R.id.fl_help_page).performClick();
            assertEquals(5, ((FrameLayout) help.findViewById(R.id.fl_help_page)).getChildCount());
        } finally {
            // Restores the process-wide default locale even when an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void castServiceStopsItselfUnlessStarted() {
        // One service is only created, and the other also receives a start command; after a second
        // of looper time, only the created-only service has stopped itself.
        ServiceController<CastRemoteDisplayLocalService> created = Robolectric.buildService(CastRemoteDisplayLocalService.class).create();
        ServiceController<CastRemoteDisplayLocalService> started = Robolectric.buildService(CastRemoteDisplayLocalService.class)
                .create().startCommand(0, 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(shadowOf(created.get()).isStoppedBySelf());
        assertFalse(shadowOf(started.get()).isStoppedBySelf());
    }
}
