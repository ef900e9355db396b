package com.obvador.platform.view.product.list;

/**
 * Resource ids used by the product list.
 */
public final class IntegerResources {
    /**
     * Fixed resource id from a build; it is only valid against the matching R class.
     */
    public static final int MAX_VALUE = 2131100546;
}
