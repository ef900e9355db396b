package com.obvador.app.platform;

/**
 * Integer resources of the app config under the names its code uses.
 */
public final class IntegerResources {
    public static final int plp_title_lines = R.integer.plp_title_lines;
    public static final int PHONE_NUMBER_LENGTH = R.integer.phone_number_length;
}
