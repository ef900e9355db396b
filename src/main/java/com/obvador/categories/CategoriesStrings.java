package com.obvador.categories;

/**
 * Strings of the child category list, taken from R at compile time.
 */
public final class CategoriesStrings {
    public static final int ERROR_TITLE = R.string.title_error;
    public static final int OK_BUTTON = R.string.action_ok;
}
