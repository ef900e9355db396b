/*
 * Implements the image loader on Glide. Building an instance runs setup through the base
 * constructor, which raises Glide's memory category to HIGH. load starts a request for the URL
 * into the ImageView with automatic disk caching and reports success or failure to the given
 * callback.
 */
package com.obvador.app.platform.util.imageloader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.obvador.app.platform.util.imageloader.ImageLoadCallback;
import com.obvador.app.platform.util.imageloader.ImageLoader;

@Deprecated
public class GlideImageLoader extends ImageLoader<RequestManager> {

  private static final String TAG = "GlideImageLoader";

  public GlideImageLoader(final Context context) {
    // The base constructor stores the context and then calls setup, so setup can already use
    // getContext here.
    super(context);
  }

  @Override
  protected void setup() {
    Glide.get(getContext()).setMemoryCategory(MemoryCategory.HIGH);
  }

  @Override
  public void load(final String url, final ImageView target, final ImageLoadCallback callback) {
    // Glide.with(target) ties the request to the lifecycle of the view's host, so it is dropped
    // when that host goes away.
    Glide.with(target)
        .load(url)
        .apply(new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onLoadFailed(final GlideException e, final Object model, final Target<Drawable> target,
              final boolean isFirstResource) {
            Log.e(TAG, "Error loading image", e);
            // The callback is called without a null check, so callers must pass one.
            callback.onLoadFailed();
            // Returning false leaves Glide's default failure handling in place, such as showing
            // any error drawable.
            return false;
          }

          @Override
          public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target,
              final DataSource dataSource, final boolean isFirstResource) {
            callback.onLoadSucceeded();
            // False lets Glide still put the drawable into the ImageView after the callback runs.
            return false;
          }
        })
        .into(target);
  }

  public RequestManager getRequestManager() {
    // A fresh lookup scoped to the stored context, not to any view.
    return Glide.with(getContext());
  }

}
