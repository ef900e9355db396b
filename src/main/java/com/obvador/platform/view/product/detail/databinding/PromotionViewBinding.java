/*
 * Declares the binding for the promotion layout. A TextView for the promotion text and its
 * FrameLayout container are exposed as final fields, plus a PromotionViewModel slot that a
 * subclass fills and reads when rebinding.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel;

public abstract class PromotionViewBinding extends ViewDataBinding {
  public final TextView promotionText;

  public final FrameLayout promotionContainer;

  protected PromotionViewModel mViewModel;

  protected PromotionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView promotionText, FrameLayout promotionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionText = promotionText;
    this.promotionContainer = promotionContainer;
  }
}
