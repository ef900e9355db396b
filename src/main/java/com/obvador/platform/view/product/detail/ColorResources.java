/*
 * Holds fixed integer ids for the toolbar background and icon color resources, one constant each.
 */
package com.obvador.platform.view.product.detail;

public final class ColorResources {
    public static final int scrolledToolbarBackground = 2131100535;
    public static final int toolbarIconColor = 2131100536;
    public static final int topToolbarBackground = 2131100620;
}
