/*
 * Holds integer layout resource ids as public constants: a block of fixed literal values, then
 * aliases read from R.layout and grouped by screen. The literal fields are compile-time constants
 * that javac copies into every class using them, so a changed value reaches only callers that are
 * recompiled. Several aliases name the same layout, so each such pair resolves to one resource. No
 * value is checked here; a wrong id fails only where a caller inflates it.
 */
package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class LayoutIds {
    /**
     * Unlike the R.layout aliases below, these literals carry no reference to a named resource.
     * They do not follow a change to the resource table, and their order in the block carries no
     * meaning.
     */
    public static final int LAYOUT_7F0D0066 = 2131558502;
    public static final int LAYOUT_7F0D0131 = 2131558705;
    public static final int LAYOUT_7F0D006A = 2131558506;
    public static final int LAYOUT_7F0D0194 = 2131558804;
    public static final int LAYOUT_7F0D006B = 2131558507;
    public static final int LAYOUT_7F0D01C9 = 2131558857;
    public static final int LAYOUT_7F0D006E = 2131558510;
    public static final int LAYOUT_7F0D01CA = 2131558858;
    public static final int LAYOUT_7F0D006F = 2131558511;
    public static final int LAYOUT_7F0D01EE = 2131558894;
    public static final int LAYOUT_7F0D0070 = 2131558512;
    public static final int LAYOUT_7F0D01EF = 2131558895;
    public static final int LAYOUT_7F0D0074 = 2131558516;
    public static final int LAYOUT_7F0D01F0 = 2131558896;
    public static final int LAYOUT_7F0D0075 = 2131558517;
    public static final int LAYOUT_7F0D01FA = 2131558906;
    public static final int LAYOUT_7F0D0076 = 2131558518;
    public static final int LAYOUT_7F0D01FB = 2131558907;
    public static final int LAYOUT_7F0D0077 = 2131558519;
    public static final int LAYOUT_7F0D01FE = 2131558910;
    public static final int LAYOUT_7F0D0078 = 2131558520;
    public static final int LAYOUT_7F0D01FF = 2131558911;
    public static final int LAYOUT_7F0D0079 = 2131558521;
    public static final int LAYOUT_7F0D0200 = 2131558912;
    public static final int LAYOUT_7F0D007A = 2131558522;
    public static final int LAYOUT_7F0D020A = 2131558922;
    public static final int LAYOUT_7F0D007B = 2131558523;
    public static final int LAYOUT_7F0D020B = 2131558923;
    public static final int LAYOUT_7F0D007E = 2131558526;
    public static final int LAYOUT_7F0D023A = 2131558970;
    public static final int LAYOUT_7F0D007F = 2131558527;
    public static final int LAYOUT_7F0D023D = 2131558973;
    public static final int LAYOUT_7F0D0080 = 2131558528;
    public static final int LAYOUT_7F0D0258 = 2131559000;
    public static final int LAYOUT_7F0D0083 = 2131558531;
    public static final int LAYOUT_7F0D0259 = 2131559001;
    public static final int LAYOUT_7F0D008B = 2131558539;
    public static final int LAYOUT_7F0D0285 = 2131559045;
    public static final int LAYOUT_7F0D008F = 2131558543;
    public static final int LAYOUT_7F0D0292 = 2131559058;
    public static final int LAYOUT_7F0D0090 = 2131558544;
    public static final int LAYOUT_7F0D0293 = 2131559059;
    public static final int LAYOUT_7F0D0093 = 2131558547;
    public static final int LAYOUT_7F0D02E5 = 2131559141;
    public static final int LAYOUT_7F0D0094 = 2131558548;
    public static final int LAYOUT_7F0D02E7 = 2131559143;
    public static final int LAYOUT_7F0D0095 = 2131558549;
    public static final int LAYOUT_7F0D02E8 = 2131559144;
    public static final int LAYOUT_7F0D0096 = 2131558550;
    public static final int LAYOUT_7F0D0310 = 2131559184;
    public static final int LAYOUT_7F0D0098 = 2131558552;
    public static final int LAYOUT_7F0D0318 = 2131559192;
    public static final int LAYOUT_7F0D0027 = 2131558439;
    public static final int LAYOUT_7F0D009A = 2131558554;
    public static final int LAYOUT_7F0D031A = 2131559194;
    public static final int LAYOUT_7F0D0028 = 2131558440;
    public static final int LAYOUT_7F0D009B = 2131558555;
    public static final int LAYOUT_7F0D031C = 2131559196;
    public static final int LAYOUT_7F0D002E = 2131558446;
    public static final int LAYOUT_7F0D009D = 2131558557;
    public static final int LAYOUT_7F0D031D = 2131559197;
    public static final int LAYOUT_7F0D0033 = 2131558451;
    public static final int LAYOUT_7F0D009E = 2131558558;
    public static final int LAYOUT_7F0D031E = 2131559198;
    public static final int LAYOUT_7F0D0034 = 2131558452;
    public static final int LAYOUT_7F0D009F = 2131558559;
    public static final int LAYOUT_7F0D0320 = 2131559200;
    public static final int LAYOUT_7F0D0035 = 2131558453;
    public static final int LAYOUT_7F0D00A1 = 2131558561;
    public static final int LAYOUT_7F0D0321 = 2131559201;
    public static final int LAYOUT_7F0D0036 = 2131558454;
    public static final int LAYOUT_7F0D00A3 = 2131558563;
    public static final int LAYOUT_7F0D034D = 2131559245;
    public static final int LAYOUT_7F0D0038 = 2131558456;
    public static final int LAYOUT_7F0D00A4 = 2131558564;
    public static final int LAYOUT_7F0D034E = 2131559246;
    public static final int LAYOUT_7F0D003D = 2131558461;
    public static final int LAYOUT_7F0D00AA = 2131558570;
    public static final int LAYOUT_7F0D0351 = 2131559249;
    public static final int LAYOUT_7F0D003E = 2131558462;
    public static final int LAYOUT_7F0D00AB = 2131558571;
    public static final int LAYOUT_7F0D0353 = 2131559251;
    public static final int LAYOUT_7F0D0043 = 2131558467;
    public static final int LAYOUT_7F0D00AC = 2131558572;
    public static final int LAYOUT_7F0D0354 = 2131559252;
    public static final int LAYOUT_7F0D0044 = 2131558468;
    public static final int LAYOUT_7F0D00C6 = 2131558598;
    public static final int LAYOUT_7F0D0358 = 2131559256;
    public static final int LAYOUT_7F0D0045 = 2131558469;
    public static final int LAYOUT_7F0D00C7 = 2131558599;
    public static final int LAYOUT_7F0D0049 = 2131558473;
    public static final int LAYOUT_7F0D00C9 = 2131558601;
    public static final int LAYOUT_7F0D004A = 2131558474;
    public static final int LAYOUT_7F0D00CA = 2131558602;
    public static final int LAYOUT_7F0D004C = 2131558476;
    public static final int LAYOUT_7F0D00CC = 2131558604;
    public static final int LAYOUT_7F0D004D = 2131558477;
    public static final int LAYOUT_7F0D00CD = 2131558605;
    public static final int LAYOUT_7F0D004E = 2131558478;
    public static final int LAYOUT_7F0D00CE = 2131558606;
    public static final int LAYOUT_7F0D004F = 2131558479;
    public static final int LAYOUT_7F0D00CF = 2131558607;
    public static final int LAYOUT_7F0D0058 = 2131558488;
    public static final int LAYOUT_7F0D00EC = 2131558636;
    public static final int LAYOUT_7F0D005B = 2131558491;
    public static final int LAYOUT_7F0D0103 = 2131558659;
    public static final int LAYOUT_7F0D005D = 2131558493;
    public static final int LAYOUT_7F0D0107 = 2131558663;
    public static final int LAYOUT_7F0D005E = 2131558494;
    public static final int LAYOUT_7F0D0118 = 2131558680;
    public static final int LAYOUT_7F0D005F = 2131558495;
    public static final int LAYOUT_7F0D012D = 2131558701;
    public static final int LAYOUT_7F0D0060 = 2131558496;
    public static final int LAYOUT_7F0D012E = 2131558702;
    public static final int LAYOUT_7F0D0061 = 2131558497;
    public static final int LAYOUT_7F0D012F = 2131558703;

    /**
     * The home screen layout, taken from R at compile time.
     */
    public static final int bottomNavigationLayout = R.layout.activity_bottom_navigation;

    /**
     * Field names mix snake, camel and upper case. Only the value matters to callers, so renaming
     * a field means updating every reference, while the layout stays the same.
     */
    public static final int activity_splash = R.layout.activity_splash;
    public static final int ACTIVITY_ORDER_DETAILS = R.layout.activity_order_details;
    public static final int activityOrderHistory = R.layout.activity_order_history;
    /**
     * Holds the adapter_order_item_list layout, the list row, not the order details screen, which
     * is ACTIVITY_ORDER_DETAILS above.
     */
    public static final int orderDetailItem = R.layout.adapter_order_item_list;
    /**
     * The history row and its content are two separate layouts. Editing one does not change the
     * other.
     */
    public static final int orderHistoryItem = R.layout.activity_order_history_item;
    public static final int activity_order_history_item_content = R.layout.activity_order_history_item_content;
    public static final int ADDRESS_BOOK_ACTIVITY = R.layout.activity_address_book;
    public static final int ADD_ADDRESS_ACTIVITY = R.layout.activity_add_address;
    /**
     * The US add-address form is a separate layout from ADD_ADDRESS_ACTIVITY, so a change to one
     * form is not shared with the other. The edit forms below are split the same way.
     */
    public static final int ADD_ADDRESS_US_ACTIVITY = R.layout.activity_us_add_address;
    public static final int EDIT_ADDRESS_ACTIVITY = R.layout.activity_edit_address;
    public static final int EDIT_ADDRESS_US_ACTIVITY = R.layout.activity_us_edit_address;
    public static final int COUNTRY_PICKER = R.layout.view_country_picker;
    /**
     * Reads the state_picker_view_with_view_model layout, whose resource name differs from the
     * field name.
     */
    public static final int STATE_PICKER = R.layout.state_picker_view_with_view_model;
    public static final int address_book_list_item = R.layout.item_address_view;
    public static final int NUMBER_PICKER_DIALOG = R.layout.number_picker_dialog;

    // Home banners, stories carousel and viewers (part content)
    public static final int homeBannersLayout = R.layout.home_banners;
    /**
     * Each banner kind has its own item layout. The field a caller picks decides which one is
     * inflated.
     */
    public static final int imageBanner = R.layout.image_banner_item_view;
    public static final int productCarouselBanner = R.layout.banner_url_product_carousel_item;
    public static final int recentlyViewedBanner = R.layout.banner_recently_viewed_item;
    public static final int videoBanner = R.layout.banner_video_item;
    /**
     * Holds a layout id. ViewIds has a field with the same name holding a view id, and the two
     * values are not interchangeable.
     */
    public static final int videoBannerView = R.layout.video_banner_view;
    public static final int storiesCarouselBanner = R.layout.banner_stories_carousel_item;
    public static final int imageCarouselBanner = R.layout.banner_image_carousel_item;
    public static final int userGeneratedContentCarouselBanner = R.layout.banner_user_generated_content_item;
    public static final int customBannerLayout = R.layout.banner_custom_item;
    public static final int storiesCarousel = R.layout.stories_carousel_view;
    public static final int storiesPlaceholder = R.layout.stories_placeholder;
    /**
     * Phone and tablet placeholders are separate layouts. The same split holds for storyItem and
     * storyItemTablet.
     */
    public static final int storiesPlaceholderTablet = R.layout.stories_placeholder_tablet;
    public static final int storyItem = R.layout.story_item;
    public static final int storyItemTablet = R.layout.story_item_tablet;
    public static final int fragment_lookbook_image = R.layout.fragment_lookbook_image;
    public static final int products_bottom_sheet = R.layout.products_bottom_sheet;

    /** Rows of the platform page list (more tab). */
    public static final int pageRow = R.layout.list_item_page_row;
    public static final int pageHeader = R.layout.list_item_page_header;
    public static final int pageSeparator = R.layout.list_item_page_space;

    /** Store list item. */
    public static final int store_item_view = R.layout.store_item_view;

    /** Product item of the stories products sheet. */
    public static final int stories_product_item_view = R.layout.stories_product_item_view;
    /**
     * Reads the progress_image_view_aspect_ratio layout despite the constant-style name.
     */
    public static final int PROGRESS_IMAGE_ASPECT_RATIO = R.layout.progress_image_view_aspect_ratio;
    /**
     * Holds the same layout as store_item_view above. Both names reach one resource, so editing
     * that layout changes every screen that uses either field.
     */
    public static final int storeListItem = R.layout.store_item_view;
    public static final int activity_lookbook = R.layout.activity_lookbook;
    public static final int activitySearchByZipCode = R.layout.activity_search_by_zip_code;
    public static final int activityStoreLoading = R.layout.activity_store_loading;
    public static final int activityStoreDetails = R.layout.activity_store_details;
    /**
     * selectCountryItem and changeCountryItem both hold country_switcher_item. Giving one its own
     * row means pointing that field at another layout, not editing the shared one.
     */
    public static final int selectCountryItem = R.layout.country_switcher_item;
    public static final int changeCountryItem = R.layout.country_switcher_item;

    /** The account screens' layouts (the account aliases name the client's layouts). */
    public static final int activityMyAccount = R.layout.activity_my_account;
    /**
     * These resource names are camelCase, matching their field names, unlike most layouts here.
     */
    public static final int editAccountActivityLayout = R.layout.editAccountActivityLayout;
    public static final int registerActivityLayout = R.layout.registerActivityLayout;

    /** The store list's section header and a store's opening day header. */
    public static final int itemStoreHeader = R.layout.item_store_header;
    /**
     * A separate layout from itemStoreHeader. Both are headers, but of different lists.
     */
    public static final int storeDateHeader = R.layout.store_date_header;
    /**
     * Belongs with the home banner layouts. Field order has no effect on any value.
     */
    public static final int HOME_BANNERS_PLACEHOLDER_VIEW = R.layout.home_banners_placeholder_view;
}
