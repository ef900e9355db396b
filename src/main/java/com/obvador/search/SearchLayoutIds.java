/*
 * Holds the search screens' layout ids, and the private constructor keeps the class from being
 * instantiated.
 */
package com.obvador.search;

/**
 * Search layout id's.
 */
public final class SearchLayoutIds {
    public static final int ACTIONBAR_SEARCH_COMPONENT = R.layout.actionbar_search_component;

    private SearchLayoutIds() {
    }
    public static final int ACTIVITY_SEARCH = R.layout.activity_search;
}
