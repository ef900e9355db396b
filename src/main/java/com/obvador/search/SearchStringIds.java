/*
 * Holds the search screens' string ids under constant names, and the private constructor means the
 * class is never instantiated.
 */
package com.obvador.search;

/**
 * Search string id's.
 */
public final class SearchStringIds {

    public static final int BARCODE_SCANNER_DESCRIPTION = R.string.search_barcode_scanner_description;
    public static final int BARCODE_SCANNER_LABEL = R.string.search_barcode_scanner_label;
    /**
     * Its resource carries the search_barcode_ prefix like the two scanner strings above, though
     * the constant's name does not.
     */
    public static final int ENTER_MANUALLY_LABEL = R.string.search_barcode_enter_manually_label;
    public static final int PARENT_TITLE_FORMAT = R.string.search_parent_title_format;
    public static final int PARENT_PATH_FORMAT = R.string.search_parent_path_format;

    private SearchStringIds() {
    }
    public static final int EMPTY_SCREEN_MESSAGE = R.string.search_empty_screen_message;
    public static final int EMPTY_SCREEN_TITLE = R.string.search_empty_screen_title;
}
