/*
 * Declares the abstract binding for a size item: callers reach the size label through a public
 * final field, and a protected SizeItemViewModel slot is kept for subclasses.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.product.size.viewmodel.SizeItemViewModel;

public abstract class ProductSizeBinding extends ViewDataBinding {
  public final TextView sizeText;

  /**
   * Starts null, and nothing in this class assigns it.
   */
  protected SizeItemViewModel viewModel;

  protected ProductSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeText = sizeText;
  }
}
