/*
 * Base binding that holds a single ScalableImageView as a public final field, plus an
 * AccountContentViewModel for subclasses to read when they bind the image.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.ScalableImageView;
import com.obvador.platform.view.account.account.viewmodel.AccountContentViewModel;

public abstract class ScalableImageBindingBase extends ViewDataBinding {

  @NonNull
  public final ScalableImageView imageView;

  /**
   * Left for a subclass to assign; nothing in this class sets it.
   */
  protected AccountContentViewModel mViewModel;

  protected ScalableImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ScalableImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
