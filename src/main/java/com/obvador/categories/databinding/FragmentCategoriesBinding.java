/*
 * Abstract base for the categories screen binding. It holds the banner image, scroll view, loading
 * spinner, category list and swipe-refresh layout as public final fields, all fixed at
 * construction. localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its
 * observable listener slots from it. The two protected fields below carry no value until a
 * concrete binding assigns them.
 */
package com.obvador.categories.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.category.viewmodel.CategoryViewModel;
import com.obvador.app.platform.presentation.system.MessageView;
import com.obvador.app.platform.view.category.CategoriesBannerImageView;
import com.obvador.app.platform.view.category.CategoriesRecyclerView;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {

  public final CategoriesBannerImageView bannerImage;

  public final NestedScrollView scrollView;

  public final ProgressBar loadingProgress;

  public final CategoriesRecyclerView categoriesList;

  public final PoqSwipeRefreshLayout swipeRefresh;

  protected FragmentCategoriesBinding(Object bindingComponent, View root, int localFieldCount,
      CategoriesBannerImageView bannerImage,
      NestedScrollView scrollView,
      ProgressBar loadingProgress,
      CategoriesRecyclerView categoriesList,
      PoqSwipeRefreshLayout swipeRefresh) {
    super(bindingComponent, root, localFieldCount);
    this.bannerImage = bannerImage;
    this.scrollView = scrollView;
    this.loadingProgress = loadingProgress;
    this.categoriesList = categoriesList;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The message view handler object and the screen view model are protected, so a concrete binding
   * can assign and read them during binding.
   */
  protected MessageView handlers;

  protected CategoryViewModel viewModel;

}
