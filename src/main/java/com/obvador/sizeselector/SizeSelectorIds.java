package com.obvador.sizeselector;

/**
 * Size Selector resources Ids.
 */
public final class SizeSelectorIds {

    /**
     * Taken from R at compile time, so it follows resource renumbering.
     */
    public static final int sizeListId = R.id.size_list;
}
