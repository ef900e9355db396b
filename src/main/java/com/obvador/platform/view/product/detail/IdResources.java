/*
 * Holds the fixed integer view id for the description section view.
 */
package com.obvador.platform.view.product.detail;

public final class IdResources {
    public static final int DESCRIPTION_SECTION_VIEW_ID = 2131034144;
}
