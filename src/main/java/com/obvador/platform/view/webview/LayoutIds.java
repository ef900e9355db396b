/*
 * Maps the web screen layouts to constants copied from R.
 */
package com.obvador.platform.view.webview;

/**
 * Layouts of the web screens.
 */
public final class LayoutIds {

    public static final int webViewLayout = R.layout.web_view_layout;
    public static final int WEB_SCREEN_VIEW = R.layout.web_screen_view;
    /**
     * Same layout id as WEB_SCREEN_VIEW, under a second name.
     */
    public static final int VIEW_WEB_SCREEN = R.layout.web_screen_view;
    public static final int ACTIVITY_WEB_SCREEN = R.layout.activity_web_screen;
    public static final int FRAGMENT_WEB_SCREEN = R.layout.fragment_web_screen;
}
