package com.obvador.platform.view.sort;

/**
 * Resource id constants; they must match the resource ids the app resolves.
 */
public final class SortResources {
    public static final int sortDialogTitle = 2132017434;
    public static final int sortOptionContentDescription = com.boxlunch.android.R.string.sort_option_content_description;
}
