/*
 * Reads cloud settings from the app's default shared preferences, with a string resource naming
 * the key of each setting. Each getter first turns the resource id into its key through the bound
 * context. It then looks that key up in the default preferences of the application context. When
 * the key is absent it falls back to an empty string, false or zero. These reads only return real
 * values once something has stored them under the same keys.
 */
package com.obvador.app.platform.model;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.obvador.app.platform.BaseApplication;

/**
 * ObvaDor implementation of Cloud Settings.
 */
public class PoqAppCloudSettings implements AppCloudSettings {

    /**
     * Context {@link Context}.
     */
    private final Context context;

    private static String forceUpdateUrl_Android;
    private static String registerPasswordRegex_Android;
    private static String registerPasswordError_Android;
    private static String loginPasswordRegex_Android;
    private static String loginPasswordError_Android;
    private static boolean forceUpdate_Android;
    private static String forceUpdateText_Android;
    private static String forceUpdateButtonText_Android;
    private static String forceUpdateGooglePlayLink;
    private static String privacyPolicyURL;
    private static String fragmentSuffix;
    private static String shopHeaderImageURL_iPhone;
    private static float shopHeaderViewHeight;
    private static String checkoutCompleteURL;
    private static float checkoutCompleteType;
    private static String checkoutJavaScript;
    private static String checkoutCSS;
    private static String mobileCSS;
    private static String checkoutCompleteTitle;
    private static String checkoutContinueShoppingURL;
    private static String orderSummaryURL;
    private static String orderSummaryParser;
    private static String orderNumberParser;
    private static String orderItemsSummaryParser;
    private static String clientCookieDomain;
    private static String clientDomain;
    private static float loginPageId;
    private static float signUpPageId;
    private static float searchType;
    private static float productListFilterType;
    private static float plpSellerSortingOptionPosition;
    private static float plpFeaturedSortingOptionPosition;
    private static float plpNewestSortingOptionPosition;
    private static float plpPriceSortingOptionPosition;
    private static float plpRatingSortingOptionPosition;
    private static boolean isPlpColorSwatchesEnabled;
    private static boolean isStoriesCarouselOnHomeEnabled;
    private static float appStoriesCarouselImageRatio;
    private static String registryTermsAndConditionsURL;
    private static String myProfileBannerBackgroundURL;

    /**
     * Binds the {@link Context} for the current cloud settings.
     *
     * @param context {@link Context}
     */
    public PoqAppCloudSettings(final Context context) {
        // Only used to resolve resource ids into preference keys; preferences themselves always
        // come from the application context.
        this.context = context;
    }

    /**
     * Gets a new instance of {@link PoqAppCloudSettings}.
     */
    public static PoqAppCloudSettings getInstance() {
        // Builds a new instance on every call, not a singleton, bound to the application context.
        return new PoqAppCloudSettings(BaseApplication.getAppContext());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getString(final int resId) {
        // A missing key yields "", so callers cannot tell an unset setting from an empty one.
        final String key = getStringFromResource(resId);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        return preferences.getString(key, "");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean getBoolean(final int resId) {
        final String key = getStringFromResource(resId);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        // Throws ClassCastException if the stored value under this key is not a boolean; the
        // string and float getters behave the same way for their types.
        return preferences.getBoolean(key, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public float getFloat(final int resId) {
        final String key = getStringFromResource(resId);
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
        // A missing key yields 0, so an unset setting reads as 0.
        return preferences.getFloat(key, 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getStringFromResource(final int resId) {
        // Throws Resources.NotFoundException for an id that is not a string resource.
        return context.getString(resId);
    }
}
