/*
 * Abstract binding for the sort and filter bar, exposing its two buttons and its bottom bar
 * layout. ProductListScreenBinding includes this binding and pushes its toolbar and view model in
 * through the two abstract setters.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract;

public abstract class ProductListToolbarBinding extends ViewDataBinding {
  protected ProductListViewModelContract mViewModel;
  protected Toolbar mToolbar;
  public final Button sortButton;
  public final Button filterButton;
  public final LinearLayout bottomBar;
  protected ProductListToolbarBinding(Object bindingComponent, View root, int localFieldCount,
      Button sortButton, Button filterButton, LinearLayout bottomBar) {
    super(bindingComponent, root, localFieldCount);
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.bottomBar = bottomBar;
  }
  /**
   * The screen binding calls this whenever its own toolbar is set or the screen is fully
   * invalidated; setViewModel below is called the same way for the view model.
   */
  public abstract void setToolbar(Toolbar toolbar);
  public abstract void setViewModel(ProductListViewModelContract viewModel);
}
