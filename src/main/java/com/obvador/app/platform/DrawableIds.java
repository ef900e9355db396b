package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class DrawableIds {
    /**
     * Each constant name holds the hex form of its value. For example, 0x7F070056 is 2131165270.
     */
    public static final int DRAWABLE_7F070056 = 2131165270;
    public static final int DRAWABLE_7F070059 = 2131165273;
    public static final int DRAWABLE_7F070113 = 2131165459;
    public static final int DRAWABLE_7F070413 = 2131166227;

    /**
     * Toolbar icons, taken from R at compile time.
     */
    public static final int navigationIcon = R.drawable.navigation_icon;
    public static final int alternateNavigationIcon = R.drawable.alternate_navigation_icon;
    public static final int primaryMenuIcon = R.drawable.primary_menu_icon;
    public static final int secondaryMenuIcon = R.drawable.secondary_menu_icon;
    public static final int cartIcon = R.drawable.cart_icon;

    /**
     * Custom pin of the store map.
     */
    public static final int storesMapMarker = R.drawable.stores_map_marker;

    /** Action icons of the store search field. */
    public static final int iconVoiceSearch = R.drawable.abc_ic_voice_search_api_material;
    public static final int iconClear = R.drawable.abc_ic_clear_material;
    public static final int iconPhone = R.drawable.ic_store_phone;
    public static final int iconDirections = R.drawable.ic_store_directions;
}
