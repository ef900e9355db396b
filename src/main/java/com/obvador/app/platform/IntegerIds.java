package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class IntegerIds {
    /**
     * The name holds the value in hex: 0x7F150880 is 2132084864.
     */
    public static final int INTEGER_7F150880 = 2132084864;
}
