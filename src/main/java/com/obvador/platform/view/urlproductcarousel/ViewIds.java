package com.obvador.platform.view.urlproductcarousel;

public final class ViewIds {
    /**
     * View resource id constants used by this module.
     */
    public static final int firstViewRes = 2131363457;
    public static final int secondViewRes = 2131364003;
}
