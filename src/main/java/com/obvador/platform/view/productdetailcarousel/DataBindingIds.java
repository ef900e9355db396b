/*
 * Variable ids for the carousel binding; ALL marks a change to a whole observed object.
 */
package com.obvador.platform.view.productdetailcarousel;

public class DataBindingIds {

    public static final int ALL = 0;
    public static final int TITLE = 0x13;
    public static final int VIEW_MODEL = 0x15;
}
