package com.obvador.core.presentation;

/**
 * Views of the core layouts.
 */
public final class FilterViewIds {

    public static final int compose_view = R.id.compose_view;
}
