package com.obvador.core.presentation;

/**
 * Styleable attribute sets of the core views (product card, update screen), read when the view is inflated.
 */
public final class StyleableResources {
    public static final int[] PoqProductCard = R.styleable.PoqProductCard;
    public static final int PoqProductCard_orientation = R.styleable.PoqProductCard_orientation;
    public static final int PoqProductCard_minHeight = R.styleable.PoqProductCard_minHeight;
    public static final int PoqProductCard_layoutSlot = R.styleable.PoqProductCard_layoutSlot;
    public static final int[] UpdateScreenComponent = R.styleable.UpdateScreenComponent;
    public static final int UpdateScreenComponent_updateType = R.styleable.UpdateScreenComponent_updateType;

    private StyleableResources() {
    }
}
