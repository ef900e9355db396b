/*
 * Holds three fixed integer color identifiers, each assigned once in a static initializer when the
 * class loads.
 */
package com.obvador.app.platform.shared.presentation;

public final class ColorResources {
    public static final int COLOR_ID_ONE;
    public static final int COLOR_ID_THREE;
    public static final int COLOR_ID_TWO;

    static {
        COLOR_ID_ONE = 2131230840;
        COLOR_ID_TWO = 2131230844;
        COLOR_ID_THREE = 2131230847;
    }
}
