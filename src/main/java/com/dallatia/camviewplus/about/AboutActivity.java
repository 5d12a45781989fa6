/*
 * Builds the About screen at run time: the version text is read from the presenter once, and one
 * button per item title is added to ll_about_items in the array's order. Every button hands its
 * title string id to the presenter's onAboutItemClick, so the presenter tells the items apart by
 * title id.
 */
package com.dallatia.camviewplus.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.product.ProductSelector;

/**
 * The About screen: the version text and a button for each item the presenter handles.
 */
public class AboutActivity extends AppCompatActivity implements AboutHelper {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        final AboutPresenter presenter = new AboutPresenter(this);
        ((TextView) findViewById(R.id.tv_version)).setText(presenter.versionText.get());
        LinearLayout items = findViewById(R.id.ll_about_items);
        for (final int title : new int[]{R.string.ABOUT_FEEDBACK, R.string.ABOUT_RATE_APP, R.string.ABOUT_LOG,
                R.string.ABOUT_SHARP_APP, R.string.ABOUT_PRIVACY_TITLE, R.string.ids_warranty, R.string.ABOUT_USER_PLAN}) {
            // The user plan item is left out when the current product does not offer it; the other
            // items always appear.
            if (title == R.string.ABOUT_USER_PLAN && !ProductSelector.current.isShowUserPlan()) {
                continue;
            }
            Button item = new Button(this);
            item.setText(title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onAboutItemClick(title);
                }
            });
            items.addView(item);
        }
    }
}
