package com.obvador.platform.view.sort;

/**
 * Resource id constants; they must match the resource ids the app resolves. The dialog title is
 * held by name: its number (0x7f14011a) falls outside the type range the app's strings are pinned to.
 */
public final class SortResources {
    public static final int sortDialogTitle = com.boxlunch.android.R.string.title_sort_picker;
    public static final int sortOptionContentDescription = com.boxlunch.android.R.string.sort_option_content_description;
}
