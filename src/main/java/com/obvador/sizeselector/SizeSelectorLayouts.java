package com.obvador.sizeselector;

/**
 * Size Selector layouts.
 */
public final class SizeSelectorLayouts {

    /**
     * List Item Size layout.
     */
    public static final int listItemSizeLayout = R.layout.list_item_size;

    /**
     * Fixed number rather than an R reference, so it must be updated by hand.
     */
    public static final int sizeSelectorRootLayout = 2131559180;
}
