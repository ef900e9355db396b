package com.obvador.platform.view.product.list;

/**
 * Resource ids used by the product list.
 */
public final class DrawableResources {
    /**
     * Fixed drawable resource ids that must stay in step with the generated resources.
     */
    public static final int ICON_EMPTY = 2131231184;
    public static final int ICON_CHECK = 2131231228;
    public static final int ICON_ARROW = 2131231398;
}
