/*
 * Variable ids matched by the search bindings' setVariable and field-change callbacks.
 */
package com.obvador.search;

/**
 * Search binding id's.
 */
public class BindingIds {

    public static final int ALL = 0;
    public static final int SYSTEM_VIEW_MODEL = 18;
    public static final int SEARCH_VIEW_MODEL = 21;
}
