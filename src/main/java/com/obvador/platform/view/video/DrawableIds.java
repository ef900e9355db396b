/*
 * Two drawable resource id constants for this package.
 */
package com.obvador.platform.view.video;

public final class DrawableIds {
    public static final int firstDrawableRes = 2131231239;
    public static final int secondDrawableRes = 2131231240;
}
