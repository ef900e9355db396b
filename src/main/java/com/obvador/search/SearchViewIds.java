/*
 * Holds the view ids of the search toolbar and results screen, and the class cannot be
 * instantiated.
 */
package com.obvador.search;

/**
 * Search view id's.
 */
public final class SearchViewIds {
    /**
     * SPACER points at the view whose resource name is search_divider.
     */
    public static final int SPACER = R.id.search_divider;
    public static final int TOOLBAR = R.id.search_toolbar;
    public static final int LAYOUT_CONTAINER = R.id.search_toolbar_container;

    private SearchViewIds() {
    }
    public static final int CONTAINER = R.id.search_results_container;
    public static final int LABEL = R.id.search_results_label;
    public static final int BUTTON = R.id.search_results_button;
    public static final int RECYCLER_VIEW = R.id.search_results_recycler_view;
}
