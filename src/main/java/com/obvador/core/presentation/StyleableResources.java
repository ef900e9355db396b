package com.obvador.core.presentation;

/**
 * Styleable attribute sets of the core screens, read when a screen view is inflated.
 */
public final class StyleableResources {
    public static final int[] UpdateScreenComponent = R.styleable.UpdateScreenComponent;
    public static final int UpdateScreenComponent_updateType = R.styleable.UpdateScreenComponent_updateType;

    private StyleableResources() {
    }
}
