package com.obvador.app.platform;

import com.boxlunch.android.R;

/**
 * Boolean resources that switch app features on or off, read through SettingProvider.
 */
public final class AppFeatureKeys {
    /** True on tablet-size screens. */
    public static final int isTablet = R.bool.isTablet;

    /** The lookbook pages show as a carousel. */
    public static final int lookbook_carousel_enabled = R.bool.lookbook_carousel_enabled;

    /** A card used at checkout is saved for later. */
    public static final int SAVE_CREDIT_CARD = R.bool.save_credit_card;

    /** The account form requires a phone number. */
    public static final int is_phone_mandatory_in_my_account = R.bool.is_phone_mandatory_in_my_account;

    /** The store finder shows its search bar. */
    public static final int is_show_search_bar_in_find_store = R.bool.is_show_search_bar_in_find_store;

    /** The store map uses the custom pin drawable instead of a tinted default marker. */
    public static final int is_custom_map_marker = R.bool.is_custom_map_marker;

    /** The search-backed product list and the new categories screen replace the older ones. */
    public static final int ENABLE_B2B_MODULE = R.bool.useNewProductListAndNewCategories;

    /** The product list opens through the search-backed screen (same switch as above). */
    public static final int ALGOLIA_ENABLED = R.bool.useNewProductListAndNewCategories;

    /** The new account tab and account screens replace the older ones. */
    public static final int ENABLE_STORIES_MODULE = R.bool.useNewMoreTabAndAccount;

    /** The new account tab and account screens (same switch as above), read by the splash graph. */
    public static final int USE_NEW_MORE_TAB_AND_ACCOUNT = R.bool.useNewMoreTabAndAccount;

    /** The new login, register, profile and web screens open (same switch as above). */
    public static final int NEW_PLATFORM_SCREENS_ENABLED = R.bool.useNewMoreTabAndAccount;
}
