/*
 * Holds one compile-time integer constant, the banner background image resource id.
 */
package com.obvador.platform.view.content.banner;

public final class BannerResourceIds {

    public static final int backgroundImageResId = 2131165462;
}
