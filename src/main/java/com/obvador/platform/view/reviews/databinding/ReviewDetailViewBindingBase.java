/*
 * Holds the views of the review detail screen: the root, the empty and error screens, the shimmer
 * placeholder, the reviews list, the Compose host and the retry button. It also holds the current
 * ReviewDetailViewModelContract. Each view field is final and assigned once in the constructor,
 * while the view model field is left for a subclass to set.
 */
package com.obvador.platform.view.reviews.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.reviews.reviewdetail.ui.ShimmerReviewDetailView;
import com.obvador.platform.view.reviews.reviewdetail.viewmodel.ReviewDetailViewModelContract;

public abstract class ReviewDetailViewBindingBase extends ViewDataBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final EmptyScreen emptyScreen;

  @NonNull
  public final ErrorScreen errorScreen;

  @NonNull
  public final ShimmerReviewDetailView shimmerView;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button retryButton;

  protected ReviewDetailViewModelContract mViewModel;

  protected ReviewDetailViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView, EmptyScreen emptyScreen, ErrorScreen errorScreen,
      ShimmerReviewDetailView shimmerView, RecyclerView reviewsRecycler, ComposeView composeView,
      Button retryButton) {
    // _localFieldCount sizes ViewDataBinding's observer slots, one for each observable the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.emptyScreen = emptyScreen;
    this.errorScreen = errorScreen;
    this.shimmerView = shimmerView;
    this.reviewsRecycler = reviewsRecycler;
    this.composeView = composeView;
    this.retryButton = retryButton;
  }
}
