/*
 * Abstract base for the categories screen binding. It exposes five views as public final fields,
 * assigned once in the constructor, plus a protected view model that the subclass's setViewModel
 * fills and its executeBindings reads. The constructor passes the observed-field count straight to
 * ViewDataBinding; CategoriesViewBindingImpl passes 2, matching its two observed LiveData fields.
 */
package com.obvador.platform.view.catalogue.categoriesv2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.catalogue.categoriesv2.ui.ShimmerCategoriesView;
import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoriesViewModel;

public abstract class CategoriesViewBinding extends ViewDataBinding {
  public final NestedScrollView scrollView;

  public final RecyclerView recyclerView;

  public final ErrorScreen errorScreen;

  public final ImageView imageView;

  public final ShimmerCategoriesView shimmerView;

  protected CategoriesViewModel mViewModel;

  protected CategoriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, RecyclerView recyclerView, ErrorScreen errorScreen,
      ImageView imageView, ShimmerCategoriesView shimmerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.errorScreen = errorScreen;
    this.imageView = imageView;
    this.shimmerView = shimmerView;
  }
}
