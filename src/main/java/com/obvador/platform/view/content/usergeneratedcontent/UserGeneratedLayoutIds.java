/*
 * Holds a single fixed integer constant, UGC_LAYOUT_ID, for this content.
 */
package com.obvador.platform.view.content.usergeneratedcontent;

public final class UserGeneratedLayoutIds {

    public static final int UGC_LAYOUT_ID = 2131559248;
}
