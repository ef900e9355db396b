/*
 * Holds two integer style ids, each set once in the class's static initializer.
 */
package com.obvador.filter;

public final class FilterStyleIds {
    public static final int firstStyleId;
    public static final int secondStyleId;

    static {
        firstStyleId = 2132083295;
        secondStyleId = 2132083296;
    }
}
