/*
 * Abstract base for the product list screen binding. It holds the screen's state views and the
 * included toolbar binding as public fields, plus the view model and toolbar variables that
 * ProductListScreenBinding sets and binds.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.product.list.ui.NoSearchResultView;
import com.obvador.platform.view.product.list.ui.ShimmerProductListView;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract;

public abstract class ProductListContentBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings; it stays null until the view model variable is set.
   */
  protected ProductListViewModelContract mViewModel;
  protected Toolbar mToolbar;
  public final ErrorScreen errorScreen;
  public final ShimmerProductListView shimmerView;
  public final EmptyScreen emptyScreen;
  public final NoSearchResultView noSearchResultView;
  public final RecyclerView recyclerView;
  public final ComposeView composeView;
  /**
   * This is the binding of an included layout, not a view; the subclass forwards variables,
   * lifecycle owner and invalidation to it.
   */
  public final ProductListToolbarBinding toolbar;
  protected ProductListContentBinding(Object bindingComponent, View root, int localFieldCount,
      ErrorScreen errorScreen, ShimmerProductListView shimmerView, EmptyScreen emptyScreen,
      NoSearchResultView noSearchResultView, RecyclerView recyclerView, ComposeView composeView,
      ProductListToolbarBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.errorScreen = errorScreen;
    this.shimmerView = shimmerView;
    this.emptyScreen = emptyScreen;
    this.noSearchResultView = noSearchResultView;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }
}
