package com.obvador.app.platform.model;

import java.util.ArrayList;

/**
 * The app's settings for the current country: app id, currency, price formats and screen options.
 */
public interface AppConfig {

    String getApiFilter();

    int getAppId();

    String getCountryIsoCode();

    String getCurrencyCode();

    String getCurrencySign();

    String getProductPriceFormat();

    String getProductPriceStringFormat();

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
