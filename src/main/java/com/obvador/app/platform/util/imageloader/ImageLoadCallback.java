package com.obvador.app.platform.util.imageloader;

/**
 * Callback for image loading events.
 */
@Deprecated
public interface ImageLoadCallback {

  void onLoadFailed();

  void onLoadSucceeded();
}
