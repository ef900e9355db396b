package com.obvador.platform.core;

/**
 * Raw resource ids of the core module.
 */
public final class ResourceIds {

    /**
     * Values are fixed style resource ids of this module.
     */
    public static final int primaryStyleId;

    public static final int secondaryStyleId;

    static {
        primaryStyleId = 2131951616;
        secondaryStyleId = 2131951617;
    }
}
