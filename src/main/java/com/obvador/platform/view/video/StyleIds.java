/*
 * Style resource id constants held as plain ints for this package.
 */
package com.obvador.platform.view.video;

public final class StyleIds {
    public static final int firstStyleRes = 2132017407;
    public static final int secondStyleRes = 2132017439;
}
