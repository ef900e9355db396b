package com.obvador.platform.view.content.usergeneratedcontent;

/**
 * Texts of the user generated content screens.
 */
public final class StringResources {
    /** The report screen. */
    public static final int reportToolbarTitle = R.string.ugc_report_toolbar_title;
    public static final int reportTitle = R.string.ugc_report_title;
    public static final int reportEmailLabel = R.string.ugc_report_email_label;
    public static final int reportReasonLabel = R.string.ugc_report_reason_label;
    public static final int reportSubmitButton = R.string.ugc_report_submit;
    /** The details screen: the shop button and the likes of a post (a number). */
    public static final int shopButtonLabel = R.string.ugc_shop_button;
    public static final int likesFormat = R.string.ugc_likes_format;
    /** Title of the products sheet opened by the shop button. */
    public static final int PRODUCTS_TITLE = R.string.ugc_products_title;

    private StringResources() {
    }
}
