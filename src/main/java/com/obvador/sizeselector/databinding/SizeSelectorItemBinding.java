/*
 * Declares the abstract binding for a size list row: it holds the one public label view and the
 * view model slot that SizeSelectorItemBindingImpl fills and binds.
 */
package com.obvador.sizeselector.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel;

public abstract class SizeSelectorItemBinding extends ViewDataBinding {
  public final TextView sizeLabel;

  protected SizeItemViewModel mViewModel;

  protected SizeSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeLabel = sizeLabel;
  }
}
