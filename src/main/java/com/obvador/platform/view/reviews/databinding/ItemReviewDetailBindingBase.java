/*
 * Holds the seven views of a review item card and the current ReviewDetailOutputs, for a concrete
 * binding subclass to fill and update.
 */
package com.obvador.platform.view.reviews.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailOutputs;

public abstract class ItemReviewDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView commentView;

  /**
   * Set by the subclass's setViewModel. While it is null, executeBindings reads no LiveData and
   * every view receives null or false.
   */
  protected ReviewDetailOutputs mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it;
   * ItemReviewDetailBinding passes 6.
   */
  protected ItemReviewDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout ratingLayout, AppCompatRatingBar ratingBar,
      TextView titleView, TextView subtitleView, TextView summaryView, TextView commentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ratingLayout = ratingLayout;
    this.ratingBar = ratingBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.summaryView = summaryView;
    this.commentView = commentView;
  }
}
