package com.obvador.platform.view.webview;

public final class ResourceIds {

  /**
   * Resource id value used for the web view.
   */
  public static final int WEB_VIEW_RESOURCE_ID = 2131820568;
}
