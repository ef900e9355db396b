package com.obvador.platform.view.webview;

public final class ResourceIds {

  /**
   * The web screen's navigation graph. The number the class held (0x7F120018) lies in the type range
   * that the other id classes give to strings, so it cannot be pinned for a graph.
   */
  public static final int WEB_VIEW_RESOURCE_ID = R.xml.web_screen_navigation;
}
