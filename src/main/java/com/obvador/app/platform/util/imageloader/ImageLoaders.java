/*
 * Static holder for a single image loader: init records the chosen library and creates the Glide
 * loader once, and getLibrary returns the loader for the recorded choice.
 */
package com.obvador.app.platform.util.imageloader;

import android.content.Context;

import com.obvador.app.platform.util.imageloader.impl.GlideImageLoader;

@Deprecated
public class ImageLoaders {

  public static enum LoaderLibrary {
    LIB_GLIDE
  }

  /**
   * Null until init runs; switching on null makes getLibrary throw NullPointerException.
   */
  private static LoaderLibrary library;

  private static GlideImageLoader glideLoader;

  public static GlideImageLoader getGlideLoader() {
    return glideLoader;
  }

  public static ImageLoader getLibrary() {
    switch (library) {
      case LIB_GLIDE:
        return glideLoader;
      default:
        throw new UnsupportedOperationException("Unknown loader library");
    }
  }

  public static void init(final Context context, final LoaderLibrary loaderLibrary) {
    ImageLoaders.library = loaderLibrary;
    // A later init changes the library choice but keeps the first loader and its context.
    if (glideLoader == null) {
      glideLoader = new GlideImageLoader(context);
    }
  }
}
