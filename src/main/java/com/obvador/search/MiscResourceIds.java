package com.obvador.search;

/**
 * Search misc resource id's.
 */
public final class MiscResourceIds {

    /**
     * Android resource id for this module.
     */
    public static final int MISC_ID = 2131099675;
}
