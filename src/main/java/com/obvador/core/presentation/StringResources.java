/*
 * Gathers string resource ids of the shared screens, dialogs, product card and price layout under
 * the names their callers use. The private constructor prevents instances.
 */
package com.obvador.core.presentation;

/**
 * Texts of the shared message screens.
 */
public final class StringResources {
    /**
     * Texts of the error screen and its button.
     */
    public static final int defaultErrorMessage = R.string.default_error_message;
    public static final int goBackLabel = R.string.go_back_label;
    public static final int errorScreenButton = R.string.error_screen_button;
    public static final int errorServerMessage = R.string.error_server_message;
    public static final int titleError = R.string.title_error;
    public static final int actionOk = R.string.action_ok;
    /**
     * Dialog button labels.
     */
    public static final int confirm = R.string.confirm;
    public static final int dismiss = R.string.dismiss;
    public static final int close = R.string.close;
    /**
     * Content descriptions for the error and clear icons.
     */
    public static final int errorIconDescription = R.string.error_icon_description;
    public static final int clearIconDescription = R.string.clear_icon_description;

    private StringResources() {
    }
    public static final int product_card_form = R.string.product_card_form;
    /** The product image's height to width ratio. */
    public static final int imageViewAspectRatio = R.string.aspect_ratio_image_view;
    /** The price layout's formats and texts. */
    public static final int priceValueFormat = R.string.product_price_format;
    /**
     * Used where a currency is shown, as opposed to the plain value format above.
     */
    public static final int currencyPriceFormat = R.string.product_price_with_currency_format;
    /**
     * secondaryPriceText points to the normal price title and firstPriceLabel to the special price
     * title.
     */
    public static final int secondaryPriceText = R.string.title_special_price_normal;
    public static final int firstPriceLabel = R.string.title_special_price_special;
    public static final int firstPriceDescription = R.string.price_first_description;
    /**
     * Savings rate text and its description.
     */
    public static final int savingsRateText = R.string.price_savings_rate;
    public static final int savingsRateDescription = R.string.price_savings_rate_description;
    /** The bold suffix a clamped expandable text ends with. */
    public static final int expandSuffix = R.string.expand_suffix;
}
