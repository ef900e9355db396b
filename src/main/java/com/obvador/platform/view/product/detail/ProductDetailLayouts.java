/*
 * Gives the product detail code int constants for its layout resources, each read from R.layout
 * and each pointing at a pdp_-prefixed layout. Names mix constant case, camel case and snake case,
 * and a few names share one layout.
 */
package com.obvador.platform.view.product.detail;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class ProductDetailLayouts {
    /**
     * DIVIDER and separator point at different layouts.
     */
    public static final int DIVIDER = R.layout.pdp_divider;
    public static final int FRAGMENT_PDP_VIDEO = R.layout.pdp_fragment_pdp_video;
    public static final int ITEM_GALLERY_IMAGE = R.layout.pdp_item_gallery_image;
    public static final int ITEM_LINK = R.layout.pdp_item_link;
    public static final int ITEM_PRODUCT_LINK = R.layout.pdp_item_product_link;
    /**
     * PDP_VIDEO and product_detail_video_view below inflate the same layout, while
     * FRAGMENT_PDP_VIDEO is a separate one.
     */
    public static final int PDP_VIDEO = R.layout.pdp_product_detail_video_view;
    public static final int description_section_view = R.layout.pdp_description_section_view;
    public static final int fragment_full_screen_gallery = R.layout.pdp_fragment_full_screen_gallery;
    public static final int full_screen_image_gallery_view = R.layout.pdp_full_screen_image_gallery_view;
    public static final int gallery_view = R.layout.pdp_gallery_view;
    public static final int html_content_section_view = R.layout.pdp_html_content_section_view;
    public static final int image_gallery_full_screen_view = R.layout.pdp_image_gallery_full_screen_view;
    public static final int image_gallery_view = R.layout.pdp_image_gallery_view;
    public static final int item_full_screen_gallery = R.layout.pdp_item_full_screen_gallery;
    public static final int link_section_view = R.layout.pdp_link_section_view;
    public static final int productDetailActivity = R.layout.pdp_product_detail_activity;
    public static final int productDetailFragment = R.layout.pdp_product_detail_fragment;
    /**
     * productDetailView and product_detail_view share one layout, and productGallery shares
     * pdp_gallery_view with gallery_view above, so changing the resource behind one name changes
     * it for both.
     */
    public static final int productDetailView = R.layout.pdp_product_detail_view;
    public static final int productGallery = R.layout.pdp_gallery_view;
    public static final int product_detail_store_availability = R.layout.pdp_product_detail_store_availability;
    public static final int product_detail_user_generated_content_carousel = R.layout.pdp_product_detail_user_generated_content_carousel;
    public static final int product_detail_video_view = R.layout.pdp_product_detail_video_view;
    public static final int product_detail_view = R.layout.pdp_product_detail_view;
    public static final int product_info_view = R.layout.pdp_product_info_view;
    public static final int product_info_without_add_to_cart_view = R.layout.pdp_product_info_without_add_to_cart_view;
    public static final int promotionContent = R.layout.pdp_promotion_content;
    public static final int promotionItem = R.layout.pdp_promotion_item;
    public static final int promotion_view = R.layout.pdp_promotion_view;
    public static final int separator = R.layout.pdp_separator;
    public static final int shareSectionItem = R.layout.pdp_share_section_item;
    /**
     * shareSectionLayout is the layout the product info binding passes to the share section view
     * along with each share model. shareSectionItem, share_icon_view and share_section are
     * separate layouts.
     */
    public static final int shareSectionLayout = R.layout.pdp_share_section_layout;
    public static final int share_icon_view = R.layout.pdp_share_icon_view;
    public static final int share_section = R.layout.pdp_share_section;
    public static final int storeAvailabilityLayout = R.layout.pdp_store_availability_layout;
    public static final int userGeneratedContentCarouselLayout = R.layout.pdp_user_generated_content_carousel_layout;
    public static final int view_full_screen_gallery = R.layout.pdp_view_full_screen_gallery;
    public static final int web_view = R.layout.pdp_web_view;
}
