/*
 * Holds the title view and action button of the review-count header, plus the current
 * ReviewDetailSortController that the concrete binding sets and reads.
 */
package com.obvador.platform.view.reviews.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailSortController;

public abstract class ReviewDetailNumberOfItemsBindingBase extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button actionButton;

  /**
   * Stays null until setViewModel is called; until then the header reads no flows and clicks do
   * nothing.
   */
  protected ReviewDetailSortController mViewModel;

  protected ReviewDetailNumberOfItemsBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.actionButton = actionButton;
  }
}
