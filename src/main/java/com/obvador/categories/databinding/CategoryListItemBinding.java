/*
 * Abstract base for category row bindings. It keeps the four child views given by the subclass
 * constructor as public final fields. localFieldCount is passed straight to ViewDataBinding, which
 * sizes its listener slots from it; the row implementation passes 10.
 */
package com.obvador.categories.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.category.viewmodel.CategoryItemViewModel;
import com.obvador.app.platform.view.category.CategoryTextView;

public abstract class CategoryListItemBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final ProgressBar loadingProgress;

  public final ImageView badgeImage;

  public final CategoryTextView categoryTextView;

  protected CategoryListItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconImage,
      ProgressBar loadingProgress,
      ImageView badgeImage,
      CategoryTextView categoryTextView) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.loadingProgress = loadingProgress;
    this.badgeImage = badgeImage;
    this.categoryTextView = categoryTextView;
  }

  /**
   * Set by the subclass's setViewModel and read during binding and clicks. It is null until set.
   */
  protected CategoryItemViewModel viewModel;

}
