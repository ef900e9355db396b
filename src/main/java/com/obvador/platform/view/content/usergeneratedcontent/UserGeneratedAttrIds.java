/*
 * Holds two fixed integer constants named as attr ids for this content.
 */
package com.obvador.platform.view.content.usergeneratedcontent;

public final class UserGeneratedAttrIds {

    public static final int UGC_ATTR_ID = 2130771982;
    public static final int UGC_ATTR_ID_ALT = 2130771984;
}
