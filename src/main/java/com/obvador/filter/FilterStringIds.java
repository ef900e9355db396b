/*
 * Holds two integer string ids, each set once in the class's static initializer.
 */
package com.obvador.filter;

public final class FilterStringIds {
    public static final int titleStringId;
    public static final int messageStringId;

    static {
        titleStringId = 2131689474;
        messageStringId = 2131689475;
    }
}
