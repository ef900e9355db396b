package com.obvador.app.platform;

/**
 * Resource ids used by this module.
 */
public final class RawIds {
    /**
     * The name holds the value in hex: 0x7F0F0005 is 2131689477.
     */
    public static final int RAW_7F0F0005 = 2131689477;
}
