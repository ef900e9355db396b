package com.obvador.platform.view.product.list;

/**
 * Resource ids used by the product list.
 */
public final class StringResources {
    /**
     * Fixed string resource id that must stay in step with the generated resources.
     */
    public static final int TITLE_FILTERS = 2131820561;
}
