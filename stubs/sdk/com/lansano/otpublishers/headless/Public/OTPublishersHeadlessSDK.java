package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.boxlunch.android.R;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the headless consent SDK, which no registry serves: keeps the choice made in its
 * banner or preference centre (plain views over the activity) in SharedPreferences and answers
 * consent questions from it. It knows no consent groups of its own, so every group and SDK gets
 * that one choice: 1 accepted, 0 rejected, -1 not chosen yet.
 */
public class OTPublishersHeadlessSDK {

    private static final String KEY_CONSENT = "consent";

    private final SharedPreferences preferences;
    private final List<OTEventListener> listeners = new CopyOnWriteArrayList<>();

    public OTPublishersHeadlessSDK(Context context) {
        preferences = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    /**
     * Nothing is downloaded here, so the start always succeeds.
     */
    public void startSDK(String domainLocation, String appId, String languageCode, Object params, OTCallback callback) {
        callback.onSuccess(new OTResponse("started"));
    }

    public int getConsentStatusForGroupId(String groupId) {
        return preferences.getInt(KEY_CONSENT, -1);
    }

    public int getConsentStatusForSDKId(String sdkId) {
        return preferences.getInt(KEY_CONSENT, -1);
    }

    /**
     * No script is served for web pages here.
     */
    public String getOTConsentJSForWebView() {
        return null;
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void showBannerUI(Activity activity) {
        for (OTEventListener listener : listeners) listener.onShowBanner(new OTUIDisplayReason("banner requested"));
        Runnable hidden = () -> {
            for (OTEventListener listener : listeners) listener.onHideBanner();
        };
        LinearLayout banner = new LinearLayout(activity);
        addButton(banner, R.string.consent_accept_all, hidden, () -> {
            choose(1);
            for (OTEventListener listener : listeners) listener.onBannerClickedAcceptAll();
        });
        addButton(banner, R.string.consent_reject_all, hidden, () -> {
            choose(0);
            for (OTEventListener listener : listeners) listener.onBannerClickedRejectAll();
        });
        show(activity, banner);
    }

    public void showPreferenceCenterUI(Activity activity) {
        for (OTEventListener listener : listeners) listener.onShowPreferenceCenter(new OTUIDisplayReason("preference centre requested"));
        Runnable hidden = () -> {
            for (OTEventListener listener : listeners) listener.onHidePreferenceCenter();
        };
        LinearLayout centre = new LinearLayout(activity);
        centre.setOrientation(LinearLayout.VERTICAL);
        addButton(centre, R.string.consent_accept_all, hidden, () -> {
            choose(1);
            for (OTEventListener listener : listeners) listener.onPreferenceCenterAcceptAll();
        });
        addButton(centre, R.string.consent_reject_all, hidden, () -> {
            choose(0);
            for (OTEventListener listener : listeners) listener.onPreferenceCenterRejectAll();
        });
        addButton(centre, R.string.consent_confirm_choices, hidden, () -> {
            for (OTEventListener listener : listeners) listener.onPreferenceCenterConfirmChoices();
        });
        show(activity, centre);
    }

    private void choose(int status) {
        preferences.edit().putInt(KEY_CONSENT, status).apply();
    }

    /**
     * A press runs the button's action, takes the panel off the screen and then reports it hidden.
     */
    private static void addButton(ViewGroup panel, int text, Runnable hidden, Runnable action) {
        Button button = new Button(panel.getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            action.run();
            ((ViewGroup) panel.getParent()).removeView(panel);
            hidden.run();
        });
        panel.addView(button);
    }

    private static void show(Activity activity, View panel) {
        activity.addContentView(panel, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
