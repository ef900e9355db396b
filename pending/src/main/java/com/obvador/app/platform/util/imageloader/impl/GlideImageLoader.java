package com.obvador.app.platform.util.imageloader.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.b;
import com.bumptech.glide.h;
import com.bumptech.glide.load.engine.q;
import com.bumptech.glide.request.g;
import com.bumptech.glide.request.target.j;
import com.obvador.app.platform.util.imageloader.ImageLoadCallback;
import com.obvador.app.platform.util.imageloader.ImageLoader;

@Deprecated
public class GlideImageLoader extends ImageLoader<com.bumptech.glide.n> {

  private static final String TAG = "a";

  public GlideImageLoader(final Context context) {
    super(context);
  }

  @Override
  protected void setup() {
    b.c(getContext()).q(h.HIGH);
  }

  @Override
  public void load(final String url, final ImageView target, final ImageLoadCallback callback) {
    b.v(target)
        .t(url)
        .a(new g()
            .g(com.bumptech.glide.load.engine.j.e))
        .R0(new com.bumptech.glide.request.f<Drawable>() {
          @Override
          public boolean g(final q e, final Object model, final j<Drawable> target,
              final boolean isFirstResource) {
            Log.e(TAG, "Error loading image", e);
            callback.onLoadFailed();
            return false;
          }

          @Override
          public boolean i(final Drawable resource, final Object model, final j<Drawable> target,
              final com.bumptech.glide.load.a dataSource, final boolean isFirstResource) {
            callback.onLoadSucceeded();
            return false;
          }
        })
        .P0(target);
  }

  public com.bumptech.glide.n getRequestManager() {
    return b.u(getContext());
  }

}
