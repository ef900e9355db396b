package com.obvador.platform.view.sort;

/**
 * Resource id constants; they must match the resource ids the app resolves.
 */
public final class SortResources {
    public static final int sortDialogTitle = 2132017434;
    public static final int sortOptionContentDescription = 2132018380;
}
