/*
 * Formats prices with the shared app config's currency pattern and places price text into string
 * resources for Prices.
 */
package com.obvador.app.platform.model;

import com.obvador.app.platform.BaseApplication;

public class PricesStringProvider {

    public String formatPrice(float price) {
        return String.format(getProductPriceStringFormat(), price);
    }

    protected String getProductPriceStringFormat() {
        return BaseApplication.getSharedAppConfig().getProductPriceStringFormat();
    }

    protected String getSpecialPrice(int styleId, String priceRange) {
        // The resource styleId must contain a format argument that priceRange fills.
        return BaseApplication.getAppContext().getString(styleId, priceRange);
    }
}
