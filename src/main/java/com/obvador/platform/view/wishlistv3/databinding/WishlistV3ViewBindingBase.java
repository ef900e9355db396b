/*
 * Holds the wishlist screen's views for a binding subclass to use: the empty, error, update and
 * shimmer screens, the swipe refresh container and the recycler view. It also holds the view model
 * the subclass binds against.
 */
package com.obvador.platform.view.wishlistv3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.wishlistv3.ui.ShimmerWishlistView;
import com.obvador.platform.view.wishlistv3.viewmodel.WishlistViewModelContract;

public abstract class WishlistV3ViewBindingBase extends ViewDataBinding {
  @NonNull
  public final EmptyScreen emptyScreen;

  @NonNull
  public final ErrorScreen errorScreen;

  @NonNull
  public final ShimmerWishlistView shimmerView;

  @NonNull
  public final PoqSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final UpdateScreen updateScreen;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not final: a subclass assigns it after construction, so it is null until then.
   */
  protected WishlistViewModelContract viewModel;

  /**
   * Passes _localFieldCount up to ViewDataBinding as the number of observable fields to track,
   * then stores each view once.
   */
  protected WishlistV3ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreen emptyScreen, ErrorScreen errorScreen, ShimmerWishlistView shimmerView,
      PoqSwipeRefreshLayout swipeRefresh, UpdateScreen updateScreen, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreen = emptyScreen;
    this.errorScreen = errorScreen;
    this.shimmerView = shimmerView;
    this.swipeRefresh = swipeRefresh;
    this.updateScreen = updateScreen;
    this.recyclerView = recyclerView;
  }
}
