/*
 * Two style resource ids kept as constants for the search module.
 */
package com.obvador.search;

/**
 * Search style id's.
 */
public final class StyleIds {

    public static final int STYLE_PRIMARY = 2131886080;
    public static final int STYLE_SECONDARY = 2131886081;
}
