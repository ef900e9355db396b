/*
 * Holds two fixed integer constants named as dimen ids for this content.
 */
package com.obvador.platform.view.content.usergeneratedcontent;

public final class UserGeneratedDimenIds {

    public static final int UGC_DIMEN_ID = 2131166241;
    public static final int UGC_DIMEN_ID_ALT = 2131166242;
}
