/*
 * Holds app-wide configuration for the other screens. The app id, country code and currency values
 * live in fields that stay zero or null until their setters run. Most other settings are read from
 * Android resources through the context on every call, so they are never cached here. The
 * price-format getters build their text from the shared app config rather than from this instance,
 * so that shared object must be set up first. The find-store fragment types and the marker colour
 * are constants shared by every instance.
 */
package com.obvador.app.platform.model;

import android.content.Context;

import com.obvador.app.platform.AppFeatureKeys;
import com.obvador.app.platform.BaseApplication;
import com.obvador.app.platform.IntegerResources;
import com.obvador.app.platform.StyleIds;

import java.util.ArrayList;

/**
 * Class that contains the general app configuration.
 */
public class BaseConfig implements AppConfig {

    /**
     * Android Context.
     */
    private final Context context;

    /**
     * App ID.
     */
    private int appId;

    /**
     * Country ISO code.
     */
    private String countryIsoCode;

    /**
     * Currency code.
     */
    private String currencyCode;

    /**
     * Currency Sign.
     */
    private String currencySign;

    /**
     * Contains a list of fragments type for Find Store screen.
     */
    private static final ArrayList<Integer> FIND_STORE_FRAGMENTS_TYPE_LIST = new ArrayList<Integer>() {
        {
            // Fixed values, in this order, returned to callers by getFindStoreFragmentsTypeList.
            add(1);
            add(2);
            add(3);
        }
    };

    /**
     * Default color for the maps marker.
     */
    private static final float mapsMarkerColor = 0.0F;

    /**
     * Default constructor.
     *
     * @param context Android App Context.
     */
    public BaseConfig(final Context context) {
        // All resource-backed getters read through this context, so it must stay valid for the
        // object's lifetime.
        this.context = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getApiFilter() {
        return context.getString(StyleIds.api_filter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int getAppId() {
        // Returns 0 until setAppId has been called.
        return appId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCountryIsoCode() {
        // Null until setCountryIsoCode is called; the same holds for the currency code and sign
        // getters.
        return countryIsoCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getCurrencySign() {
        return currencySign;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getProductPriceFormat() {
        return context.getString(StyleIds.product_price_format);
    }

    /**
     * Product Price String Format {@link String}.
     */
    @Override
    public String getProductPriceStringFormat() {
        // Joins the shared config's sign and format. For example, a sign of "£" and a format of
        // "%.2f" give "£%.2f", ready for String.format. A null sign gives a string starting with
        // "null".
        return BaseApplication.getSharedAppConfig().getCurrencySign() + BaseApplication.getSharedAppConfig().getProductPriceFormat();
    }

    @Override
    public String getProductPriceNegativeStringFormat() {
        // Same result with a leading minus, so the example above gives "-£%.2f".
        return "-" + BaseApplication.getSharedAppConfig().getCurrencySign() + BaseApplication.getSharedAppConfig().getProductPriceFormat();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isPhoneMandatoryInMyAccount() {
        return context.getResources().getBoolean(AppFeatureKeys.is_phone_mandatory_in_my_account);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Boolean isShowSearchBarInFindStore() {
        // The primitive resource value is autoboxed into a Boolean, so the result is never null.
        return context.getResources().getBoolean(AppFeatureKeys.is_show_search_bar_in_find_store);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void setAppId(final int appId) {
        this.appId = appId;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setCountryIsoCode(final String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setCurrencyCode(final String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void setCurrencySign(final String currencySign) {
        this.currencySign = currencySign;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final int getPlpTitleLines() {
        // Throws Resources.NotFoundException if the resource is absent, as do the other resource
        // reads.
        return context.getResources().getInteger(IntegerResources.plp_title_lines);
    }

    @Override
    public ArrayList<Integer> getFindStoreFragmentsTypeList() {
        // Returns the shared static list itself, so any change a caller makes is seen by every
        // instance.
        return FIND_STORE_FRAGMENTS_TYPE_LIST;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isCustomMapMarker() {
        return context.getResources().getBoolean(AppFeatureKeys.is_custom_map_marker);
    }

    @Override
    public float getMapsMarkerColor() {
        return mapsMarkerColor;
    }
}
