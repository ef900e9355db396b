/*
 * Declares the binding for the share icon layout. It exposes one ImageView as a final field and a
 * ShareViewModel slot for a concrete subclass to fill.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.share.viewmodel.ShareViewModel;

public abstract class ShareIconViewBinding extends ViewDataBinding {
  public final ImageView shareIcon;

  protected ShareViewModel mViewModel;

  protected ShareIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
  }
}
