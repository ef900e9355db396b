package com.obvador.app.platform.util.imageloader;

import android.content.Context;
import android.widget.ImageView;

/**
 * @param <T> The type of the implementation configuration or global object
 */
@Deprecated
public abstract class ImageLoader<T> {

  private final Context context;

  public ImageLoader(final Context context) {
    this.context = context;
    setup();
  }

  /**
   * Setups the ImageLoader
   */
  protected abstract void setup();

  /**
   * Loads an image.
   *
   * @param url The url of the image
   * @param target ImageView to load the image to
   * @param callback Listener for loading events
   */
  public abstract void load(final String url, final ImageView target, final ImageLoadCallback callback);

  public Context getContext() {
    return context;
  }
}
