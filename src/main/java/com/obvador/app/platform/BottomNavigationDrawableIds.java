package com.obvador.app.platform;

/**
 * Drawable resource ids used by this module, taken from R at compile time.
 */
public final class BottomNavigationDrawableIds {
    public static final int toolbar_icon = R.drawable.toolbar_icon;

    /** Icons of the bottom navigation items. */
    public static final int alternateTitle = R.drawable.bottom_navigation_my_account;
    public static final int defaultTitle = R.drawable.bottom_navigation_my_account;
    public static final int accountTitle = R.drawable.bottom_navigation_my_account;
    public static final int secondTitle = R.drawable.bottom_navigation_shop;
    public static final int fourthTitle = R.drawable.ic_favourite_unselected;
    public static final int fifthTitle = R.drawable.bottom_navigation_home;
}
