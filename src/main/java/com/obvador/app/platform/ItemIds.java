package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class ItemIds {
    /**
     * Each name holds its value in hex. For example, 0x7F090000 is 2131296256, and the next id is
     * one higher.
     */
    public static final int ITEM_7F090000 = 2131296256;
    public static final int ITEM_7F090001 = 2131296257;
}
