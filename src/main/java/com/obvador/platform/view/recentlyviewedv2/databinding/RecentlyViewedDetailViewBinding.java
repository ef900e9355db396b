/*
 * Base binding for the recently viewed detail screen: it exposes the empty, error and shimmer
 * screens and the list view, plus the view model variable that RecentlyViewedDetailViewBindingImpl
 * fills in and reads.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.recentlyviewedv2.ui.detail.ShimmerRecentlyViewedDetailView;
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract;

public abstract class RecentlyViewedDetailViewBinding extends ViewDataBinding {
  public final EmptyScreen emptyScreen;

  public final ErrorScreen errorScreen;

  public final ShimmerRecentlyViewedDetailView shimmerView;

  /**
   * Supplied from slot 4 of the id-based lookup rather than a binding tag; no expression in the
   * subclass writes to it.
   */
  public final RecyclerView recyclerView;

  protected RecentlyViewedViewModelContract mViewModel;

  protected RecentlyViewedDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyScreen emptyScreen, ErrorScreen errorScreen,
      ShimmerRecentlyViewedDetailView shimmerView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreen = emptyScreen;
    this.errorScreen = errorScreen;
    this.shimmerView = shimmerView;
    this.recyclerView = recyclerView;
  }
}
