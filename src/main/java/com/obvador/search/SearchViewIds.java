package com.obvador.search;

/**
 * Search view id's.
 */
public final class SearchViewIds {
    public static final int SPACER = R.id.search_divider;
    public static final int TOOLBAR = R.id.search_toolbar;
    public static final int LAYOUT_CONTAINER = R.id.search_toolbar_container;

    private SearchViewIds() {
    }
}
