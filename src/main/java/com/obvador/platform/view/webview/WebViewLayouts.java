package com.obvador.platform.view.webview;

/**
 * The web screen's bound layout.
 */
public final class WebViewLayouts {

    public static final int web_screen = R.layout.web_screen_view;
}
