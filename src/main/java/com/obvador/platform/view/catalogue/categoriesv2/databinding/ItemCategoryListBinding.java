/*
 * Abstract base for a list item binding. It exposes a layout and two image views as public final
 * fields, set once by the constructor, plus a protected CategoryItemViewModel slot, and it passes
 * the observed-field count unchanged to ViewDataBinding.
 */
package com.obvador.platform.view.catalogue.categoriesv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.catalogue.categoriesv2.viewmodel.CategoryItemViewModel;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
  public final LinearLayout listLayout;

  public final ImageView itemImage;

  public final ImageView itemIcon;

  protected CategoryItemViewModel mViewModel;

  protected ItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, ImageView itemImage, ImageView itemIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.itemImage = itemImage;
    this.itemIcon = itemIcon;
  }
}
