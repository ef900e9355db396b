/*
 * Gives the product detail code int constants for view ids, action ids and one navigation graph,
 * each read from the generated R class. Most point at pdp_-prefixed resources, a few point at
 * unprefixed ones, and several names share one value, so two constants can stand for the same
 * view.
 */
package com.obvador.platform.view.product.detail;

/**
 * Resource ids of this module under the names its code uses.
 */
public final class ProductDetailIds {
    /**
     * PDP_VIDEO_VIEW and VIDEO_VIEW hold different ids. Only the first carries the pdp_ prefix, so
     * the two cannot stand in for each other.
     */
    public static final int PDP_VIDEO_VIEW = R.id.pdp_video_view;
    public static final int VIDEO_VIEW = R.id.videoView;
    public static final int VIEW_ID_EXPANDABLE_SECTION_1 = R.id.pdp_view_id_expandable_section_1;
    public static final int VIEW_ID_EXPANDABLE_SECTION_2 = R.id.pdp_view_id_expandable_section_2;
    public static final int VIEW_ID_EXPANDABLE_SECTION_3 = R.id.pdp_view_id_expandable_section_3;
    public static final int VIEW_ID_EXPANDABLE_SECTION_4 = R.id.pdp_view_id_expandable_section_4;
    public static final int VIEW_ID_EXPANDABLE_SECTION_5 = R.id.pdp_view_id_expandable_section_5;
    public static final int VIEW_ID_EXPANDABLE_SECTION_6 = R.id.pdp_view_id_expandable_section_6;
    /**
     * VIEW_ID_GALLERY_IMAGE_VIEW and productGalleryImage below resolve to the same id, so either
     * name finds the same view.
     */
    public static final int VIEW_ID_GALLERY_IMAGE_VIEW = R.id.pdp_view_id_gallery_image_view;
    public static final int VIEW_ID_PRODUCT_LINK_LAYOUT = R.id.pdp_view_id_product_link_layout;
    public static final int actionToFullscreenGallery = R.id.pdp_action_to_fullscreen_gallery;
    public static final int actionToHtmlContent = R.id.pdp_action_to_html_content;
    public static final int actionToQuantityPicker = R.id.pdp_action_to_quantity_picker;
    public static final int actionToUserGeneratedContentDetails = R.id.pdp_action_to_user_generated_content_details;
    public static final int actionToVideo = R.id.pdp_action_to_video;
    public static final int actionToWebView = R.id.pdp_action_to_web_view;
    /**
     * actionViewImage and actionViewMenuItem read unprefixed ids, as do primaryMenuItem,
     * secondaryMenuItem, VIDEO_VIEW and WEB_VIEW, unlike the pdp_ action constants above.
     */
    public static final int actionViewImage = R.id.cartImage;
    public static final int actionViewMenuItem = R.id.cartMenuItem;
    public static final int anotherActionWithoutArguments = R.id.pdp_another_action_without_arguments;
    public static final int close_button = R.id.pdp_close_button;
    /**
     * contentFrame, dividerView, imageView, shimmerLayout, firstPlaceholder, secondPlaceholder and
     * linearLayout are the keys the product info binding maps to view slots 11 to 17. Pointing one
     * at another id changes which view lands in that slot, and the casts in that binding expect
     * the view type of each slot.
     */
    public static final int contentFrame = R.id.pdp_content_frame;
    public static final int contentLayout = R.id.pdp_content_layout;
    public static final int descriptionContainer = R.id.pdp_description_container;
    public static final int dividerView = R.id.pdp_divider_view;
    public static final int firstPlaceholder = R.id.pdp_first_placeholder;
    public static final int fullscreenGallery = R.id.pdp_fullscreen_gallery;
    /**
     * galleryImage and gallery_image, galleryViewPager and gallery_view_pager, and pageIndicator
     * and page_indicator each share one id, so each pair is two names for one view.
     */
    public static final int galleryImage = R.id.pdp_gallery_image;
    public static final int galleryViewPager = R.id.pdp_gallery_view_pager;
    public static final int gallery_full_screen_view = R.id.pdp_gallery_full_screen_view;
    public static final int gallery_image = R.id.pdp_gallery_image;
    public static final int gallery_view_pager = R.id.pdp_gallery_view_pager;
    public static final int imageFrame = R.id.pdp_image_frame;
    public static final int imageView = R.id.pdp_image_view;
    public static final int linearLayout = R.id.pdp_linear_layout;
    public static final int navHostFragment = R.id.pdp_nav_host_fragment;
    public static final int pageIndicator = R.id.pdp_page_indicator;
    public static final int page_indicator = R.id.pdp_page_indicator;
    public static final int photoView = R.id.pdp_photo_view;
    public static final int primaryMenuItem = R.id.primaryMenuItem;
    public static final int productDetailDestination = R.id.pdp_product_detail_destination;
    /**
     * productDetailGraph comes from R.navigation, not R.id, so it is a graph id rather than a view
     * id.
     */
    public static final int productDetailGraph = R.navigation.pdp_product_detail_graph;
    public static final int productDetailView = R.id.pdp_product_detail_view;
    public static final int productGalleryImage = R.id.pdp_view_id_gallery_image_view;
    public static final int reviewView = R.id.pdp_review_view;
    public static final int scrollView = R.id.pdp_scroll_view;
    public static final int secondPlaceholder = R.id.pdp_second_placeholder;
    public static final int secondaryMenuItem = R.id.secondaryMenuItem;
    public static final int shimmerLayout = R.id.pdp_shimmer_layout;
    public static final int storeAvailabilityButton = R.id.pdp_store_availability_button;
    public static final int titleText = R.id.pdp_title_text;
    public static final int toolbar = R.id.pdp_toolbar;
    /**
     * PRODUCT_DETAIL_TOOLBAR repeats the value of toolbar above.
     */
    public static final int PRODUCT_DETAIL_TOOLBAR = R.id.pdp_toolbar;
    public static final int WEB_VIEW = R.id.web_view;
    public static final int WEB_VIEW_VIEW = R.id.pdp_web_view_view;
    public static final int userGeneratedContentCarousel = R.id.pdp_user_generated_content_carousel;
    public static final int userGeneratedContentView = R.id.pdp_user_generated_content_view;
}
