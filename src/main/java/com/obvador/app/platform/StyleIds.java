/*
 * Despite its name, holds mostly string resource ids: a block of fixed literal constants, then
 * aliases read from R.string, and finally one R.style entry. The aliases cover toolbar and dialog
 * text, order history formats, address form messages, web view strings, settings, bottom
 * navigation titles, splash, lookbook, store details and account form messages. Many aliases share
 * a resource. For example, title_error backs three fields, action_ok three, and
 * title_fragment_my_account three, so changing that string changes every screen using any of them.
 * The literal fields are compile-time constants copied into callers at compile time.
 */
package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class StyleIds {
    /**
     * These literals are independent of R and keep their values when resources change. Their order
     * is not numeric and has no effect.
     */
    public static final int STYLE_7F14013C = 2132017468;
    public static final int STYLE_7F140461 = 2132018273;
    public static final int STYLE_7F1401A4 = 2132017572;
    public static final int STYLE_7F140468 = 2132018280;
    public static final int STYLE_7F1401A5 = 2132017573;
    public static final int STYLE_7F140469 = 2132018281;
    public static final int STYLE_7F1401A6 = 2132017574;
    public static final int STYLE_7F14046A = 2132018282;
    public static final int STYLE_7F1401A7 = 2132017575;
    public static final int STYLE_7F14046B = 2132018283;
    public static final int STYLE_7F1401B4 = 2132017588;
    public static final int STYLE_7F140478 = 2132018296;
    public static final int STYLE_7F1401D2 = 2132017618;
    public static final int STYLE_7F14047B = 2132018299;
    public static final int STYLE_7F1401EC = 2132017644;
    public static final int STYLE_7F14047C = 2132018300;
    public static final int STYLE_7F1401ED = 2132017645;
    public static final int STYLE_7F140488 = 2132018312;
    public static final int STYLE_7F1401EE = 2132017646;
    public static final int STYLE_7F140489 = 2132018313;
    public static final int STYLE_7F140261 = 2132017761;
    public static final int STYLE_7F14048A = 2132018314;
    public static final int STYLE_7F140262 = 2132017762;
    public static final int STYLE_7F14048B = 2132018315;
    public static final int STYLE_7F140266 = 2132017766;
    public static final int STYLE_7F14048C = 2132018316;
    public static final int STYLE_7F140268 = 2132017768;
    public static final int STYLE_7F14048D = 2132018317;
    public static final int STYLE_7F14026B = 2132017771;
    public static final int STYLE_7F140495 = 2132018325;
    public static final int STYLE_7F140276 = 2132017782;
    public static final int STYLE_7F140498 = 2132018328;
    public static final int STYLE_7F140277 = 2132017783;
    public static final int STYLE_7F1404BB = 2132018363;
    public static final int STYLE_7F140278 = 2132017784;
    public static final int STYLE_7F1404C4 = 2132018372;
    public static final int STYLE_7F140279 = 2132017785;
    public static final int STYLE_7F1404C5 = 2132018373;
    public static final int STYLE_7F14027A = 2132017786;
    public static final int STYLE_7F1404C7 = 2132018375;
    public static final int STYLE_7F14027B = 2132017787;
    public static final int STYLE_7F1404C8 = 2132018376;
    public static final int STYLE_7F14027C = 2132017788;
    public static final int STYLE_7F1404C9 = 2132018377;
    public static final int STYLE_7F140281 = 2132017793;
    public static final int STYLE_7F1404CA = 2132018378;
    public static final int STYLE_7F140283 = 2132017795;
    public static final int STYLE_7F1404CD = 2132018381;
    public static final int STYLE_7F140290 = 2132017808;
    public static final int STYLE_7F1404CE = 2132018382;
    public static final int STYLE_7F140294 = 2132017812;
    public static final int STYLE_7F1404CF = 2132018383;
    public static final int STYLE_7F14001F = 2132017183;
    public static final int STYLE_7F140295 = 2132017813;
    public static final int STYLE_7F1404DA = 2132018394;
    public static final int STYLE_7F140032 = 2132017202;
    public static final int STYLE_7F1402A2 = 2132017826;
    public static final int STYLE_7F1404DB = 2132018395;
    public static final int STYLE_7F140033 = 2132017203;
    public static final int STYLE_7F1402EC = 2132017900;
    public static final int STYLE_7F1404DC = 2132018396;
    public static final int STYLE_7F140042 = 2132017218;
    public static final int STYLE_7F14030A = 2132017930;
    public static final int STYLE_7F14053F = 2132018495;
    public static final int STYLE_7F140045 = 2132017221;
    public static final int STYLE_7F14030B = 2132017931;
    public static final int STYLE_7F14054E = 2132018510;
    public static final int STYLE_7F140047 = 2132017223;
    public static final int STYLE_7F14030F = 2132017935;
    public static final int STYLE_7F140551 = 2132018513;
    public static final int STYLE_7F140066 = 2132017254;
    public static final int STYLE_7F140310 = 2132017936;
    public static final int STYLE_7F140552 = 2132018514;
    public static final int STYLE_7F140077 = 2132017271;
    public static final int STYLE_7F140312 = 2132017938;
    public static final int STYLE_7F140553 = 2132018515;
    public static final int STYLE_7F140078 = 2132017272;
    public static final int STYLE_7F14033F = 2132017983;
    public static final int STYLE_7F140554 = 2132018516;
    public static final int STYLE_7F14007B = 2132017275;
    public static final int STYLE_7F140341 = 2132017985;
    public static final int STYLE_7F140555 = 2132018517;
    public static final int STYLE_7F14007C = 2132017276;
    public static final int STYLE_7F140347 = 2132017991;
    public static final int STYLE_7F140556 = 2132018518;
    public static final int STYLE_7F14007D = 2132017277;
    public static final int STYLE_7F140348 = 2132017992;
    public static final int STYLE_7F140557 = 2132018519;
    public static final int STYLE_7F14007E = 2132017278;
    public static final int STYLE_7F140349 = 2132017993;
    public static final int STYLE_7F140559 = 2132018521;
    public static final int STYLE_7F140082 = 2132017282;
    public static final int STYLE_7F14034A = 2132017994;
    public static final int STYLE_7F140083 = 2132017283;
    public static final int STYLE_7F14034B = 2132017995;
    public static final int STYLE_7F1400A6 = 2132017318;
    public static final int STYLE_7F14034C = 2132017996;
    public static final int STYLE_7F1400A7 = 2132017319;
    public static final int STYLE_7F140384 = 2132018052;
    public static final int STYLE_7F1400C9 = 2132017353;
    public static final int STYLE_7F1403A3 = 2132018083;
    public static final int STYLE_7F1400CA = 2132017354;
    public static final int STYLE_7F1403A4 = 2132018084;
    public static final int STYLE_7F1400E0 = 2132017376;
    public static final int STYLE_7F1403D3 = 2132018131;
    public static final int STYLE_7F1400E1 = 2132017377;
    public static final int STYLE_7F140425 = 2132018213;
    public static final int STYLE_7F1400FA = 2132017402;
    public static final int STYLE_7F14043F = 2132018239;
    public static final int STYLE_7F140100 = 2132017408;
    public static final int STYLE_7F14044F = 2132018255;
    public static final int STYLE_7F140101 = 2132017409;
    public static final int STYLE_7F140450 = 2132018256;
    public static final int STYLE_7F14012A = 2132017450;
    public static final int STYLE_7F140454 = 2132018260;
    public static final int STYLE_7F14012C = 2132017452;
    public static final int STYLE_7F140455 = 2132018261;

    /**
     * String resources of the toolbar and of the screen dialog, taken from R at compile time.
     */
    public static final int navigationDescription = R.string.navigationDescription;
    /**
     * The main and alternate navigation descriptions are separate strings, matching the two
     * navigation icons.
     */
    public static final int alternateNavigationDescription = R.string.alternateNavigationDescription;
    public static final int defaultSubtitle = R.string.defaultSubtitle;
    public static final int defaultText = R.string.defaultText;
    /**
     * errorDialogTitle, DIALOG_TITLE_ERROR and dialog_title all hold R.string.title_error. To give
     * one dialog its own title, point that field at another string rather than editing
     * title_error.
     */
    public static final int errorDialogTitle = R.string.title_error;
    /**
     * errorDialogButton, DIALOG_BUTTON and dialog_button all hold R.string.action_ok, so the three
     * share one button label.
     */
    public static final int errorDialogButton = R.string.action_ok;
    public static final int DIALOG_TITLE_ERROR = R.string.title_error;
    public static final int DIALOG_BUTTON = R.string.action_ok;
    public static final int LIST_ITEM_DATE_FORMAT_ON_SERVICE = R.string.list_item_date_format_on_service;
    public static final int LIST_ITEM_DATE_FORMAT_ON_DEVICE = R.string.list_item_date_format_on_device;
    public static final int TEXT_FORMAT_LABEL_DELIVERED_ON = R.string.text_format_label_delivered_on;
    public static final int TEXT_FORMAT_PRODUCT_SUMMARY = R.string.text_format_product_summary;
    /**
     * Input and output formats are separate resources. Changing one does not change the other.
     */
    public static final int order_history_date_input_format = R.string.order_history_date_input_format;
    public static final int order_history_date_output_format = R.string.order_history_date_output_format;
    /**
     * Same resources as errorInvalid and errorRequired further down. Each pair resolves to one
     * string.
     */
    public static final int ERROR_INVALID_FORMAT = R.string.error_invalid_format;
    public static final int ERROR_REQUIRED_FIELD = R.string.error_required_field;
    /**
     * countryPicker and stateTitle hold the picker titles, not layouts; the picker layouts are in
     * LayoutIds.
     */
    public static final int countryPicker = R.string.title_country;
    public static final int stateTitle = R.string.title_state;
    /**
     * Despite its name, titleView holds the address-saved message string.
     */
    public static final int titleView = R.string.message_address_saved;
    public static final int deleteMessage = R.string.message_delete_address;
    /**
     * positiveButton and negativeButton use the web_ssl_continue and web_ssl_cancel strings. Any
     * dialog using these fields shares its button text with those strings.
     */
    public static final int positiveButton = R.string.web_ssl_continue;
    public static final int negativeButton = R.string.web_ssl_cancel;
    /**
     * User agent format, app name and platform_version are three separate string resources.
     * appVersion is a string resource value, not the package's version.
     */
    public static final int userAgentFormat = R.string.user_agent;
    public static final int platformName = R.string.user_agent_app_name;
    public static final int appVersion = R.string.platform_version;
    public static final int errorMessage = R.string.web_page_error;
    /**
     * username and password hold resource ids of the web_http_auth strings, not any user's values.
     */
    public static final int username = R.string.web_http_auth_username;
    public static final int password = R.string.web_http_auth_password;

    /**
     * Settings read through the preferences: the value resource and the string naming its
     * preference key.
     */
    public static final int save_credit_card_default_value = R.string.save_credit_card_default_value;
    /**
     * The ratio and its default are string resources, not dimension or number resources, so the
     * value is stored as text.
     */
    public static final int stores_height_ratio = R.string.stores_height_ratio;
    public static final int stores_height_ratio_default_value = R.string.stores_height_ratio_default_value;

    /** App config strings. */
    public static final int api_filter = R.string.api_filter;
    public static final int product_price_format = R.string.product_price_format;

    /** Titles of the bottom navigation items. */
    public static final int alternateIcon = R.string.title_fragment_my_account;
    /**
     * alternateIcon, defaultIcon and accountIcon all resolve to title_fragment_my_account. Those
     * three items show the same title unless a field is pointed at another string.
     */
    public static final int defaultIcon = R.string.title_fragment_my_account;
    public static final int accountIcon = R.string.title_fragment_my_account;
    public static final int secondIcon = R.string.title_fragment_shop;
    /**
     * fourthIcon and fifthIcon hold the wishlist and home titles. There is no third-item field in
     * this class.
     */
    public static final int fourthIcon = R.string.title_fragment_wishlist;
    public static final int fifthIcon = R.string.title_fragment_home;

    /** Splash messages. */
    public static final int no_network_error_message = R.string.no_network_error_message;
    /**
     * Reads message_error_deeplink, whose name differs from the field name.
     */
    public static final int link_error_message = R.string.message_error_deeplink;

    /** Lookbook dialogs. */
    public static final int dialog_title = R.string.title_error;
    public static final int dialog_button = R.string.action_ok;
    public static final int loading_message = R.string.loading_message;
    /**
     * Sits with the lookbook strings, but holds the voice search message.
     */
    public static final int voiceSearchNotAvailable = R.string.voice_search_not_available;

    /** Store details. */
    public static final int phoneFormat = R.string.store_phone_format;
    public static final int callDialogTitle = R.string.store_call_dialog_title;
    public static final int callDialogPositive = R.string.store_call_dialog_positive;
    /**
     * callDialogNegative and directionsDialogNegative share store_dialog_negative, so both dialogs
     * show the same cancel text.
     */
    public static final int callDialogNegative = R.string.store_dialog_negative;
    public static final int directionsDialogTitle = R.string.store_directions_dialog_title;
    public static final int directionsDialogMessage = R.string.store_directions_dialog_message;
    public static final int directionsDialogPositive = R.string.store_directions_dialog_positive;
    public static final int directionsDialogNegative = R.string.store_dialog_negative;
    public static final int locationPermissionTitle = R.string.store_location_permission_title;
    public static final int locationPermissionMessage = R.string.store_location_permission_message;
    /**
     * The four location-disabled fields map to the message_location_enable strings for title,
     * body, cancel and accept.
     */
    public static final int locationDisabledTitle = R.string.message_location_enable_title;
    public static final int locationDisabledMessage = R.string.message_location_enable_body;
    public static final int locationDisabledCancel = R.string.message_location_enable_cancel;
    public static final int locationDisabledSettings = R.string.message_location_enable_accept;

    /** The account form's name and phone error messages (string resources). */
    public static final int nameError = R.string.first_name_error_message;
    public static final int phoneError = R.string.error_invalid_phone_number;

    /** The deprecated Prices' price formats (string resources). */
    public static final int normal_price = R.string.title_special_price_normal;
    /**
     * Normal, special and clearance prices each have their own format string. A caller picks one
     * by field.
     */
    public static final int special_price = R.string.title_special_price_special;
    public static final int clearance_price = R.string.title_special_price_clearance;

    /** Keys of the remote settings holding the credential fields' error message and pattern. */
    public static final int apiKey = R.string.apiKey;
    public static final int apiKeyFormat = R.string.apiKeyFormat;
    public static final int internalSecret = R.string.internalSecret;
    public static final int internalSecretFormat = R.string.internalSecretFormat;

    /** The store row's label. */
    public static final int store_label = R.string.store_label;

    /** The account form's required and invalid field messages. */
    public static final int errorRequired = R.string.error_required_field;
    /**
     * errorRequired and errorInvalid duplicate ERROR_REQUIRED_FIELD and ERROR_INVALID_FORMAT.
     * Either name yields the same resource.
     */
    public static final int errorInvalid = R.string.error_invalid_format;

    /** The register screen's progress message. */
    public static final int registerProgress = R.string.message_saving_account;

    /** Text appearance of today's opening hours. */
    public static final int storesDarkTextColor = R.style.StoresDarkText;
}
