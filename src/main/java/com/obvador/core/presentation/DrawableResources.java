/*
 * Drawable ids used by the shared screens; the private constructor prevents instances.
 */
package com.obvador.core.presentation;

/**
 * Art of the shared message screens.
 */
public final class DrawableResources {
    public static final int error = R.drawable.ic_error;
    public static final int errorCloud = R.drawable.ic_error_cloud;
    public static final int placeholderBackground = R.drawable.placeholder_background;

    private DrawableResources() {
    }
}
