/*
 * Copies a product's price data into plain fields and builds display strings from it. Whether an
 * item counts as discounted decides both which number getFinalPrice returns and whether the normal
 * price is wrapped in a style resource. The string provider does the number formatting and
 * resource lookup, and can be swapped in through the two-argument constructors.
 */
package com.obvador.app.platform.model;

import com.obvador.app.platform.StyleIds;
import com.obvador.app.platform.domain.models.StringUtils;
import com.obvador.app.platform.domain.product.models.Product;
import com.obvador.app.platform.domain.product.models.ProductPrice;

@Deprecated
public class Prices {

    public float price;

    public float specialPrice;

    public String priceRange;

    public String specialPriceRange;

    public boolean isClearance;

    private final PricesStringProvider pricesStringProvider;

    public Prices(final Product product) {
        this(product, new PricesStringProvider());
    }

    public Prices(final Product product, final PricesStringProvider pricesStringProvider) {
        // Reads every field once, so later changes to the product are not reflected here.
        final ProductPrice productPrice = product.getProductPrice();
        price = productPrice.getPrice();
        specialPrice = productPrice.getSpecialPrice();
        priceRange = productPrice.getPriceRange();
        specialPriceRange = productPrice.getSpecialPriceRange();
        isClearance = productPrice.isClearance();
        this.pricesStringProvider = pricesStringProvider;
    }

    public Prices(final ProductPrice productPrice) {
        this(productPrice, new PricesStringProvider());
    }

    public Prices(final ProductPrice productPrice, final PricesStringProvider pricesStringProvider) {
        price = productPrice.getPrice();
        specialPrice = productPrice.getSpecialPrice();
        priceRange = productPrice.getPriceRange();
        specialPriceRange = productPrice.getSpecialPriceRange();
        isClearance = productPrice.isClearance();
        this.pricesStringProvider = pricesStringProvider;
    }

    private String getSpecialPriceString(int styleId) {
        // A non-empty special range takes precedence over the numeric special price.
        if (!StringUtils.isEmpty(specialPriceRange)) {
            return pricesStringProvider.getSpecialPrice(styleId, specialPriceRange);
        }

        // With no range and no discount this falls through to an empty string.
        if (this.isSpecialPrice()) {
            return pricesStringProvider.getSpecialPrice(styleId, pricesStringProvider.formatPrice(specialPrice));
        }
        return "";
    }

    public String getClearancePrice() {
        // Non-clearance items show no clearance text, whatever their special price.
        if (!isClearance) {
            return "";
        }

        return getSpecialPriceString(StyleIds.clearance_price);
    }

    public float getFinalPrice() {
        // With price 20 and specialPrice 15 this returns 15; with specialPrice 0 and no special
        // range it returns 20.
        if (isSpecialPrice()) {
            return specialPrice;
        }
        return price;
    }

    public String getNormalPrice() {
        // A non-empty range wins over the formatted number. With no range, price 20 and
        // specialPrice 15, the formatted 20 is placed into the normal_price resource.
        String notSpecialPrice = !StringUtils.isEmpty(priceRange) ? priceRange : pricesStringProvider.formatPrice(price);
        return isSpecialPrice() ? pricesStringProvider.getSpecialPrice(StyleIds.normal_price, notSpecialPrice) : notSpecialPrice;
    }

    public String getSpecialPrice() {
        return getSpecialPriceString(StyleIds.special_price);
    }

    public boolean isSpecialPrice() {
        // specialPrice 15 against price 20 counts as discounted; 20 against 20, or 0, does not
        // unless a special range is set.
        return (specialPrice > 0 && price != specialPrice) || (!StringUtils.isEmpty(specialPriceRange));
    }
}
