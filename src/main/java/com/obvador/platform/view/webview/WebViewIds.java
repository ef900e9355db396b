/*
 * Maps the web screen view ids to constants copied from R, in a lower-case group and an upper-case
 * group.
 */
package com.obvador.platform.view.webview;

/**
 * Views of the web screens.
 */
public final class WebViewIds {

    public static final int webView = R.id.web_view;
    public static final int errorScreen = R.id.webErrorScreen;
    public static final int progressBar = R.id.webProgress;

    /**
     * The upper-case names refer to ids that are different from those in the lower-case group.
     */
    public static final int WEB_VIEW_LAYOUT = R.id.web_view_layout;
    public static final int ERROR_SCREEN = R.id.web_screen_error;
    public static final int TOOLBAR = R.id.web_screen_toolbar;
    public static final int WEB_SCREEN_VIEW = R.id.web_screen_view;
    public static final int NAV_HOST_FRAGMENT = R.id.web_screen_nav_host;
}
