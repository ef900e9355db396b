package com.obvador.addtobag;

/**
 * String resource ids of this module.
 */
public final class AddToBagStringIds {
    /**
     * AddToBag string Id.
     */
    public static final int addToBagTitleId = 2132017754;

    /**
     * AddToBag label Id.
     */
    public static final int addToBagLabelId = 2132017803;
}
