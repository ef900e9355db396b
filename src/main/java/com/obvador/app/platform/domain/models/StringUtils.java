/*
 * Static string checks that accept null input.
 */
package com.obvador.app.platform.domain.models;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern EMAIL_PATTERN = Pattern.compile(".*[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}.*");

    public static boolean isEmail(String text) {
        return text != null && EMAIL_PATTERN.matcher(text).matches();
    }

    public static boolean isBlank(CharSequence cs) {
        return cs == null || cs.toString().trim().length() == 0;
    }

    /**
     * null, empty and "null" in any case, such as "NULL", become empty; a blank "  " is returned
     * unchanged because isEmpty does not trim.
     */
    public static String sanitize(String value) {
        return isEmpty(value) || "null".equals(value.toLowerCase()) ? "" : value;
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
