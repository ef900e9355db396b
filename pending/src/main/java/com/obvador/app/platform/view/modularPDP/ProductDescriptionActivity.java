/*
 * Shows a product description, passed as an intent extra, as simple HTML in one text view.
 * createIntent stores the string under "keyDescription". onCreate sets the layout, sets up full
 * screen and the custom action bar, finds the text view, and then reads the extra back. The text
 * has its escaped quotes restored and its line breaks turned into <br/> tags before Html.fromHtml
 * renders it. initViews must run before showDescription because showDescription writes to
 * descriptionView.
 */
package com.obvador.app.platform.view.modularPDP;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.obvador.pdp.BindingIds;
import com.obvador.pdp.PdpViewIds;
import com.obvador.platform.core.ui.ActivityUiUtils;
import com.obvador.platform.core.ui.BaseActivity;

/**
 * Product description activity
 */
public class ProductDescriptionActivity extends BaseActivity {

    /**
     * Views
     */
    private TextView descriptionView;

    /**
     * Init views
     */
    private void initViews() {
        descriptionView = findViewById(PdpViewIds.descriptionText);
    }

    /**
     * Format the product description
     */
    private String formatDescription(String description) {
        // The regex lists \r\n first so a Windows line ending becomes one <br/> rather than two.
        // For example, a text holding It, backslash-quote, s, CRLF, new comes out as It's<br/>new.
        return description
                .replace("\\'", "'")
                .replaceAll("(\\r\\n|\\n|\\r)","<br/>");
    }

    /**
     * Return bundle data
     *
     * @return bundle data
     */
    private String getDescription() {
        // Needs an intent that carries extras, and the key must match the one written in
        // createIntent.
        return getIntent().getExtras().getString("keyDescription");
    }

    /**
     * Create a new intent
     *
     * @param context     the context
     * @param description the description
     */
    public static Intent createIntent(Context context, String description) {
        final Intent intent = new Intent(context, ProductDescriptionActivity.class);
        intent.putExtra("keyDescription", description);

        return intent;
    }

    /**
     * Shows the formatted description
     */
    private void showDescription() {
        final String description = getDescription();
        // Html.fromHtml turns the inserted <br/> tags back into line breaks in the displayed text.
        descriptionView.setText(Html.fromHtml(formatDescription(description)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        h.b.a.a(this);
        super.onCreate(savedInstanceState);
        setContentView(BindingIds.activityProductDescription);

        ActivityUiUtils.initFullScreen(this);
        ActivityUiUtils.initCustomActionBar(this);
        initViews();
        showDescription();
    }

    @Override
    protected void onDestroy() {
        // Undoes initCustomActionBar from onCreate, and does so before the base class finishes
        // destroying the activity.
        ActivityUiUtils.destroyCustomActionBar(this);
        super.onDestroy();
    }

}
