/*
 * Gives the product detail code int constants for its string resources, each read from R.string
 * and pdp_-prefixed, covering error, share, form, size and carousel texts.
 */
package com.obvador.platform.view.product.detail;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class ProductDetailStrings {
    /**
     * aspectRatioImageView is a string id from R.string, not a view id.
     */
    public static final int aspectRatioImageView = R.string.pdp_aspect_ratio_image_view;
    public static final int errorScreenTitle = R.string.pdp_error_screen_title;
    public static final int errorShare = R.string.pdp_error_share;
    public static final int formPickerTitle = R.string.pdp_form_picker_title;
    public static final int formSectionTitle = R.string.pdp_form_section_title;
    public static final int shareChooserTitle = R.string.pdp_share_chooser_title;
    public static final int shareText = R.string.pdp_share_text;
    public static final int sizeSelectionRequired = R.string.pdp_size_selection_required;
    public static final int userGeneratedContentCarouselTitle = R.string.pdp_user_generated_content_carousel_title;
}
