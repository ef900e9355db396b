/*
 * Holds view and menu item ids as public constants: a block of fixed literal values, then aliases
 * read from R.id and grouped by screen. The literal fields are compile-time constants copied into
 * callers at compile time. The R.id aliases follow the generated resource table. Several aliases
 * share an id, such as ORDER_DETAIL_RECYCLER and orderItemsList, emptyView and EMPTY_VIEW, and
 * progressBar and PROGRESS_BAR. An id finds a view only inside a layout that declares that id, so
 * the layout a caller inflates decides which of these fields can resolve.
 */
package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class ViewIds {
    /**
     * Literals in no numeric order and without any R reference. They keep their values when
     * resource ids change.
     */
    public static final int VIEW_7F0A00F5 = 2131362037;
    public static final int VIEW_7F0A0181 = 2131362177;
    public static final int VIEW_7F0A05A6 = 2131363238;
    public static final int VIEW_7F0A00F6 = 2131362038;
    public static final int VIEW_7F0A01CB = 2131362251;
    public static final int VIEW_7F0A05A7 = 2131363239;
    public static final int VIEW_7F0A00F7 = 2131362039;
    public static final int VIEW_7F0A01CD = 2131362253;
    public static final int VIEW_7F0A05A8 = 2131363240;
    public static final int VIEW_7F0A00F9 = 2131362041;
    public static final int VIEW_7F0A01D2 = 2131362258;
    public static final int VIEW_7F0A05E4 = 2131363300;
    public static final int VIEW_7F0A0118 = 2131362072;
    public static final int VIEW_7F0A01D3 = 2131362259;
    public static final int VIEW_7F0A0645 = 2131363397;
    public static final int VIEW_7F0A0119 = 2131362073;
    public static final int VIEW_7F0A0210 = 2131362320;
    public static final int VIEW_7F0A0646 = 2131363398;
    public static final int VIEW_7F0A011A = 2131362074;
    public static final int VIEW_7F0A0211 = 2131362321;
    public static final int VIEW_7F0A0647 = 2131363399;
    public static final int VIEW_7F0A011B = 2131362075;
    public static final int VIEW_7F0A0273 = 2131362419;
    public static final int VIEW_7F0A0648 = 2131363400;
    public static final int VIEW_7F0A011C = 2131362076;
    public static final int VIEW_7F0A0274 = 2131362420;
    public static final int VIEW_7F0A0649 = 2131363401;
    public static final int VIEW_7F0A011D = 2131362077;
    public static final int VIEW_7F0A0275 = 2131362421;
    public static final int VIEW_7F0A064A = 2131363402;
    public static final int VIEW_7F0A011F = 2131362079;
    public static final int VIEW_7F0A02A7 = 2131362471;
    public static final int VIEW_7F0A064B = 2131363403;
    public static final int VIEW_7F0A0123 = 2131362083;
    public static final int VIEW_7F0A02A8 = 2131362472;
    public static final int VIEW_7F0A064C = 2131363404;
    public static final int VIEW_7F0A0127 = 2131362087;
    public static final int VIEW_7F0A02A9 = 2131362473;
    public static final int VIEW_7F0A064D = 2131363405;
    public static final int VIEW_7F0A0128 = 2131362088;
    public static final int VIEW_7F0A02AF = 2131362479;
    public static final int VIEW_7F0A068F = 2131363471;
    public static final int VIEW_7F0A0129 = 2131362089;
    public static final int VIEW_7F0A02B0 = 2131362480;
    public static final int VIEW_7F0A0771 = 2131363697;
    public static final int VIEW_7F0A012A = 2131362090;
    public static final int VIEW_7F0A02B1 = 2131362481;
    public static final int VIEW_7F0A07DB = 2131363803;
    public static final int VIEW_7F0A012B = 2131362091;
    public static final int VIEW_7F0A02B2 = 2131362482;
    public static final int VIEW_7F0A07DC = 2131363804;
    public static final int VIEW_7F0A012C = 2131362092;
    public static final int VIEW_7F0A02B5 = 2131362485;
    public static final int VIEW_7F0A07F1 = 2131363825;
    public static final int VIEW_7F0A0134 = 2131362100;
    public static final int VIEW_7F0A02C0 = 2131362496;
    public static final int VIEW_7F0A080F = 2131363855;
    public static final int VIEW_7F0A0135 = 2131362101;
    public static final int VIEW_7F0A02C1 = 2131362497;
    public static final int VIEW_7F0A082C = 2131363884;
    public static final int VIEW_7F0A0137 = 2131362103;
    public static final int VIEW_7F0A02C2 = 2131362498;
    public static final int VIEW_7F0A08A9 = 2131364009;
    public static final int VIEW_7F0A0139 = 2131362105;
    public static final int VIEW_7F0A02C4 = 2131362500;
    public static final int VIEW_7F0A013A = 2131362106;
    public static final int VIEW_7F0A031F = 2131362591;
    public static final int VIEW_7F0A013F = 2131362111;
    public static final int VIEW_7F0A03B1 = 2131362737;
    public static final int VIEW_7F0A0141 = 2131362113;
    public static final int VIEW_7F0A03B2 = 2131362738;
    public static final int VIEW_7F0A0143 = 2131362115;
    public static final int VIEW_7F0A03B3 = 2131362739;
    public static final int VIEW_7F0A0055 = 2131361877;
    public static final int VIEW_7F0A0145 = 2131362117;
    public static final int VIEW_7F0A03B4 = 2131362740;
    public static final int VIEW_7F0A0067 = 2131361895;
    public static final int VIEW_7F0A0146 = 2131362118;
    public static final int VIEW_7F0A03B5 = 2131362741;
    public static final int VIEW_7F0A0068 = 2131361896;
    public static final int VIEW_7F0A0147 = 2131362119;
    public static final int VIEW_7F0A03B6 = 2131362742;
    public static final int VIEW_7F0A0074 = 2131361908;
    public static final int VIEW_7F0A0148 = 2131362120;
    public static final int VIEW_7F0A03E5 = 2131362789;
    public static final int VIEW_7F0A0075 = 2131361909;
    public static final int VIEW_7F0A0149 = 2131362121;
    public static final int VIEW_7F0A03EA = 2131362794;
    public static final int VIEW_7F0A0076 = 2131361910;
    public static final int VIEW_7F0A014B = 2131362123;
    public static final int VIEW_7F0A03EB = 2131362795;
    public static final int VIEW_7F0A007E = 2131361918;
    public static final int VIEW_7F0A014C = 2131362124;
    public static final int VIEW_7F0A03EC = 2131362796;
    public static final int VIEW_7F0A00A5 = 2131361957;
    public static final int VIEW_7F0A014D = 2131362125;
    public static final int VIEW_7F0A03ED = 2131362797;
    public static final int VIEW_7F0A00C2 = 2131361986;
    public static final int VIEW_7F0A0158 = 2131362136;
    public static final int VIEW_7F0A03EE = 2131362798;
    public static final int VIEW_7F0A00C7 = 2131361991;
    public static final int VIEW_7F0A0159 = 2131362137;
    public static final int VIEW_7F0A03EF = 2131362799;
    public static final int VIEW_7F0A00CB = 2131361995;
    public static final int VIEW_7F0A0164 = 2131362148;
    public static final int VIEW_7F0A03F0 = 2131362800;
    public static final int VIEW_7F0A00CC = 2131361996;
    public static final int VIEW_7F0A0165 = 2131362149;
    public static final int VIEW_7F0A03F1 = 2131362801;
    public static final int VIEW_7F0A00CE = 2131361998;
    public static final int VIEW_7F0A0166 = 2131362150;
    public static final int VIEW_7F0A03F4 = 2131362804;
    public static final int VIEW_7F0A00D0 = 2131362000;
    public static final int VIEW_7F0A0167 = 2131362151;
    public static final int VIEW_7F0A03F5 = 2131362805;
    public static final int VIEW_7F0A00D1 = 2131362001;
    public static final int VIEW_7F0A0168 = 2131362152;
    public static final int VIEW_7F0A03F6 = 2131362806;
    public static final int VIEW_7F0A00D6 = 2131362006;
    public static final int VIEW_7F0A0169 = 2131362153;
    public static final int VIEW_7F0A0434 = 2131362868;
    public static final int VIEW_7F0A00D7 = 2131362007;
    public static final int VIEW_7F0A016A = 2131362154;
    public static final int VIEW_7F0A0546 = 2131363142;
    public static final int VIEW_7F0A00E1 = 2131362017;
    public static final int VIEW_7F0A0173 = 2131362163;
    public static final int VIEW_7F0A0547 = 2131363143;
    public static final int VIEW_7F0A00ED = 2131362029;
    public static final int VIEW_7F0A0174 = 2131362164;
    public static final int VIEW_7F0A0548 = 2131363144;
    public static final int VIEW_7F0A00EE = 2131362030;
    public static final int VIEW_7F0A0175 = 2131362165;
    public static final int VIEW_7F0A0593 = 2131363219;
    public static final int VIEW_7F0A00EF = 2131362031;
    public static final int VIEW_7F0A0176 = 2131362166;
    public static final int VIEW_7F0A0594 = 2131363220;
    public static final int VIEW_7F0A00F0 = 2131362032;
    public static final int VIEW_7F0A0178 = 2131362168;
    public static final int VIEW_7F0A05A1 = 2131363233;
    public static final int VIEW_7F0A00F1 = 2131362033;
    public static final int VIEW_7F0A0179 = 2131362169;
    public static final int VIEW_7F0A05A2 = 2131363234;
    public static final int VIEW_7F0A00F2 = 2131362034;
    public static final int VIEW_7F0A017B = 2131362171;
    public static final int VIEW_7F0A05A3 = 2131363235;
    public static final int VIEW_7F0A00F3 = 2131362035;
    public static final int VIEW_7F0A017D = 2131362173;
    public static final int VIEW_7F0A05A4 = 2131363236;
    public static final int VIEW_7F0A00F4 = 2131362036;
    public static final int VIEW_7F0A017F = 2131362175;
    public static final int VIEW_7F0A05A5 = 2131363237;

    /**
     * Views and menu items of the home screen and of the main menu, taken from R at compile time.
     */
    public static final int toolbar = R.id.toolbar;
    /**
     * The carousel and its container are two distinct ids, so they resolve to different views.
     */
    public static final int userGeneratedContentCarousel = R.id.user_generated_content_carousel;
    public static final int userGeneratedContentContainer = R.id.user_generated_content_container;
    /**
     * Reads R.id.bottomNavigation. The field name differs from the resource name, so searching for
     * either one does not find the other.
     */
    public static final int activity_bottom_navigation_view = R.id.bottomNavigation;
    /**
     * Menu item ids. cartImage below is a separate view id, not the cart menu item.
     */
    public static final int primaryMenuItem = R.id.primaryMenuItem;
    public static final int secondaryMenuItem = R.id.secondaryMenuItem;
    public static final int cartMenuItem = R.id.cartMenuItem;
    public static final int cartImage = R.id.cartImage;
    public static final int action_order = R.id.action_order;
    /**
     * ORDER_DETAIL_RECYCLER and orderItemsList hold the same id and find the same view.
     */
    public static final int ORDER_DETAIL_RECYCLER = R.id.order_detail_recycler;
    public static final int orderItemsList = R.id.order_detail_recycler;
    public static final int orderIdLabel = R.id.order_id_label;
    public static final int statusLabel = R.id.status_label;
    public static final int discountLabel = R.id.discount_label;
    public static final int paymentLabel = R.id.payment_label;
    public static final int phoneLabel = R.id.phone_label;
    public static final int noteLabel = R.id.note_label;
    /**
     * progressBar and PROGRESS_BAR, and emptyView and EMPTY_VIEW, are aliases of the same ids.
     */
    public static final int progressBar = R.id.progress_bar;
    public static final int emptyView = R.id.empty_view;
    public static final int searchField = R.id.search_field;
    public static final int orderList = R.id.order_list;
    public static final int ADD_BUTTON = R.id.add_button;
    public static final int EMPTY_VIEW = R.id.empty_view;
    public static final int PROGRESS_BAR = R.id.progress_bar;
    /**
     * RECYCLER_VIEW reads R.id.recycler_view, while recyclerView below reads
     * fragment_home_banners_recycler_view. The two differ only in case but hold different ids.
     */
    public static final int RECYCLER_VIEW = R.id.recycler_view;
    public static final int main_container = R.id.main_container;
    /**
     * Title, confirm button and picker of the number picker dialog, whose layout is
     * NUMBER_PICKER_DIALOG in LayoutIds.
     */
    public static final int NUMBER_PICKER_TITLE = R.id.number_picker_title;
    public static final int NUMBER_PICKER_CONFIRM_BUTTON = R.id.number_picker_confirm_button;
    public static final int NUMBER_PICKER = R.id.number_picker;

    // Home banners, stories carousel and viewers (part content)
    public static final int swipeRefreshLayout = R.id.swipe_refresh_layout;
    /**
     * The home banners recycler, distinct from RECYCLER_VIEW above.
     */
    public static final int recyclerView = R.id.fragment_home_banners_recycler_view;
    public static final int shimmerLayout = R.id.shimmer_layout;
    public static final int bannerClickTarget = R.id.banner_click_target;
    /**
     * Holds a view id. The field of the same name in LayoutIds holds a layout id, and the two
     * values are not interchangeable.
     */
    public static final int videoBannerView = R.id.video_banner_view;
    /**
     * A separate id from videoBannerView.
     */
    public static final int videoView = R.id.video_view;
    public static final int recentlyViewed = R.id.recently_viewed;
    public static final int urlProductCarousel = R.id.url_product_carousel;
    public static final int storiesCarouselView = R.id.stories_carousel_view;
    /**
     * Ids of a single lookbook image page, distinct from the lookbook screen ids further down.
     */
    public static final int lookbook_image = R.id.lookbook_image;
    public static final int lookbook_image_container = R.id.lookbook_image_container;
    public static final int lookbook_image_progress_bar = R.id.lookbook_image_progress_bar;
    public static final int lookbook_products_button = R.id.lookbook_products_button;

    // Store list item
    public static final int find_store_item_container = R.id.find_store_item_container;
    /**
     * Parts of one store list row. A caller resolves them inside a row inflated from
     * store_item_view.
     */
    public static final int find_store_item_name = R.id.find_store_item_name;
    public static final int find_store_item_address = R.id.find_store_item_address;
    public static final int find_store_item_subtitle = R.id.find_store_item_subtitle;
    public static final int find_store_item_distance = R.id.find_store_item_distance;
    public static final int find_store_item_divider = R.id.find_store_item_divider;

    // Product item of the stories products sheet
    public static final int stories_product_image = R.id.stories_product_image;
    public static final int stories_product_favourite = R.id.stories_product_favourite;
    public static final int stories_product_title = R.id.stories_product_title;
    public static final int stories_product_price = R.id.stories_product_price;
    /**
     * Reads products_bottom_sheet_carousel, whose layout is products_bottom_sheet in LayoutIds.
     */
    public static final int products_bottom_sheet_carousel = R.id.products_bottom_sheet_carousel;

    // Lookbook screen
    public static final int lookbook_progress_bar = R.id.activity_lookbook_progress;
    /**
     * The fields drop the activity_lookbook prefix of the resource names. lookbook_back_button
     * reads the close button id.
     */
    public static final int lookbook_view_pager = R.id.activity_lookbook_viewpager;
    public static final int lookbook_back_button = R.id.activity_lookbook_close_button;
    public static final int lookbook_page_indicator = R.id.activity_lookbook_viewpager_indicator;

    // Store search by zip code
    public static final int zipCodeRoot = R.id.zip_code_root;
    /**
     * Ids of the zip code search screen, whose layout is activitySearchByZipCode in LayoutIds.
     */
    public static final int zipCodeToolbar = R.id.zip_code_toolbar;
    public static final int zipCodeInput = R.id.zip_code_input;
    public static final int zipCodeAction = R.id.zip_code_action;
    public static final int zipCodeProgress = R.id.zip_code_progress;
    public static final int zipCodeEmpty = R.id.zip_code_empty;
    public static final int zipCodeList = R.id.zip_code_list;

    // Store details
    public static final int storeMap = R.id.store_details_map;
    /**
     * Store details ids all carry the store_details prefix in R, which the field names drop.
     */
    public static final int storeName = R.id.store_details_name;
    public static final int storeAddress = R.id.store_details_address;
    public static final int storePhone = R.id.store_details_phone;
    public static final int storeDirections = R.id.store_details_directions;
    public static final int storeOpeningHours = R.id.store_details_opening_hours;
    public static final int storeLoadingProgress = R.id.store_details_loading_progress;

    // My account screen
    public static final int myAccountContainer = R.id.myAccountContainer;
    /**
     * myAccountContainer is a view id and myAccountMenuItem is a menu item id, so they resolve in
     * different places.
     */
    public static final int myAccountMenuItem = R.id.myAccountMenuItem;

    // Store list section header and a store's opening day header
    public static final int storeHeaderTitle = R.id.store_header_title;
    /**
     * These read the store_header ids, like storeHeaderTitle above, and each field names its own
     * distinct id.
     */
    public static final int headerDateText = R.id.store_header_date;
    public static final int headerNameText = R.id.store_header_name;
    public static final int headerAddressText = R.id.store_header_address;
}
