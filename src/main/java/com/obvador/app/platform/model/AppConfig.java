package com.obvador.app.platform.model;

import java.util.ArrayList;

/**
 * App-wide settings: the app id and currency of the current country, price formats and feature
 * flags read from resources.
 */
public interface AppConfig {

    String getApiFilter();

    int getAppId();

    String getCountryIsoCode();

    String getCurrencyCode();

    String getCurrencySign();

    String getProductPriceFormat();

    /**
     * The currency sign followed by the price format, e.g. "$%.2f".
     */
    String getProductPriceStringFormat();

    /**
     * Like {@link #getProductPriceStringFormat()} with a leading minus sign.
     */
    String getProductPriceNegativeStringFormat();

    boolean isPhoneMandatoryInMyAccount();

    Boolean isShowSearchBarInFindStore();

    void setAppId(int appId);

    void setCountryIsoCode(String countryIsoCode);

    void setCurrencyCode(String currencyCode);

    void setCurrencySign(String currencySign);

    int getPlpTitleLines();

    ArrayList<Integer> getFindStoreFragmentsTypeList();

    boolean isCustomMapMarker();

    float getMapsMarkerColor();
}
