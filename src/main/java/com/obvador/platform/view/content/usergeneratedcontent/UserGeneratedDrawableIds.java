/*
 * Holds two fixed integer constants named as drawable ids for this content.
 */
package com.obvador.platform.view.content.usergeneratedcontent;

public final class UserGeneratedDrawableIds {

    public static final int UGC_DRAWABLE_ID = 2131231105;
    public static final int UGC_DRAWABLE_ID_ALT = 2131231243;
}
