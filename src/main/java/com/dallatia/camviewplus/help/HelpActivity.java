/*
 * Shows one page of labels at a time from an eighteen-entry list taken from HelpItemProvider. A
 * single FrameLayout is both the page container and the tap target. The page index starts at 0,
 * and showPage rebuilds the layout's children for the current index, recomputing the pixel scale
 * each time.
 */
package com.dallatia.camviewplus.help;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Layout;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

import java.util.Arrays;
import java.util.List;

/**
 * The help pages: each page's labels drawn at their positions and widths, scaled from the design
 * width of 750 to the screen. A tap shows the next page; after the last one the screen closes.
 */
public class HelpActivity extends AppCompatActivity {
    private static final float DESIGN_WIDTH = 750f;

    private List<List<HelpItem>> pages;
    private int page;
    private FrameLayout pageView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // List order is page order, so moving a provider call moves its page. The unchecked
        // suppression covers the generic varargs array that asList builds.
        pages = Arrays.<List<HelpItem>>asList(HelpItemProvider.getLiveFirstHelpItems(),
                HelpItemProvider.getLiveSecondHelpItems(), HelpItemProvider.getLiveThirdHelpItems(),
                HelpItemProvider.getLivePtzHelpItems(), HelpItemProvider.getLiveFourthHelpItems(),
                HelpItemProvider.getLiveFifthHelpItems(), HelpItemProvider.getLiveSixthHelpItems(),
                HelpItemProvider.getPlaybackFirstHelpItems(), HelpItemProvider.getPlaybackSecondHelpItems(),
                HelpItemProvider.getPlaybackThirdHelpItems(), HelpItemProvider.getPlaybackFourthHelpItems(),
                HelpItemProvider.getPlaybackFifthHelpItems(), HelpItemProvider.getPlaybackSixthHelpItems(),
                HelpItemProvider.getFileFirstHelpItems(), HelpItemProvider.getFileSecondHelpItems(),
                HelpItemProvider.getDeviceFirstHelpItems(), HelpItemProvider.getNotificationsFirstHelpItems(),
                HelpItemProvider.getNotificationsSecondHelpItems());
        pageView = findViewById(R.id.fl_help_page);
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index rises before the check. On the last page, index 17 becomes 18, fails
                // the check, and the screen finishes without reading past the list.
                if (++page < pages.size()) {
                    showPage();
                } else {
                    finish();
                }
            }
        });
        showPage();
    }

    private void showPage() {
        // Without this clearing, the previous page's labels would stay under the new ones.
        pageView.removeAllViews();
        // For example, a 1080-pixel-wide screen gives 1080 / 750 = 1.44, so x 100 and width 300
        // become a left margin of 144 and a width of 432 pixels.
        float scale = getResources().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        for (HelpItem item : pages.get(page)) {
            TextView label = new TextView(this);
            label.setText(item.textId);
            // ALIGN_CENTER maps to CENTER_HORIZONTAL and ALIGN_OPPOSITE to END. Anything else,
            // including the default ALIGN_NORMAL, maps to START.
            label.setGravity(item.gravity == Layout.Alignment.ALIGN_CENTER ? Gravity.CENTER_HORIZONTAL
                    : item.gravity == Layout.Alignment.ALIGN_OPPOSITE ? Gravity.END : Gravity.START);
            // Only x, y and width are scaled; the height wraps the text, and Math.round keeps each
            // pixel value whole.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(item.width * scale),
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.round(item.x * scale);
            params.topMargin = Math.round(item.y * scale);
            pageView.addView(label, params);
        }
    }
}
