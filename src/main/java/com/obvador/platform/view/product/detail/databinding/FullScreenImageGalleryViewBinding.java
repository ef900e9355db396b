/*
 * Declares the binding for a full-screen image page. A PhotoView and its FrameLayout are exposed
 * as final fields, alongside an ImageUrlSource view model slot that a concrete subclass may fill.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.obvador.platform.view.product.gallery.fullscreengallery.viewmodel.ImageUrlSource;

public abstract class FullScreenImageGalleryViewBinding extends ViewDataBinding {
  public final PhotoView photoView;

  public final FrameLayout imageFrame;

  protected ImageUrlSource mViewModel;

  protected FullScreenImageGalleryViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView, FrameLayout imageFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.imageFrame = imageFrame;
  }
}
