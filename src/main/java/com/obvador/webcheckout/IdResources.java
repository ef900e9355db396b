package com.obvador.webcheckout;

/**
 * The view ids of the web checkout layout that its binding looks up.
 */
public final class IdResources {

    public static final int webViewLayout = R.id.web_view_layout;

    public static final int errorScreen = R.id.web_checkout_error_screen;
}
