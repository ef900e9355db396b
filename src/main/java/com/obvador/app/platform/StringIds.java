package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class StringIds {
    /**
     * Each name holds its value in hex. For example, 0x7F12000C is 2131886092.
     */
    public static final int STRING_7F12000C = 2131886092;
    public static final int STRING_7F120011 = 2131886097;
    public static final int STRING_7F120012 = 2131886098;
    public static final int STRING_7F120013 = 2131886099;

    /** Distance of a store from the user, a plurals resource taken from R at compile time. */
    public static final int store_distance = R.plurals.store_distance;

    /** Country switcher row title: name, currency sign and code. */
    public static final int country_title = R.string.country_title;

    /** The account form's message for an id of the wrong length. */
    public static final int errorLength = R.string.error_invalid_length;
}
