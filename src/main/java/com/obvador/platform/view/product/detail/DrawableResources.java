/*
 * Holds fixed integer ids for three menu and action icon drawable resources, one constant each.
 */
package com.obvador.platform.view.product.detail;

public final class DrawableResources {
    public static final int actionViewIcon = 2131230840;
    public static final int primaryMenuIcon = 2131230844;
    public static final int secondaryMenuIcon = 2131230847;
}
