/*
 * Declares the binding for a layout with a linear root and a recycler list, exposing both views
 * and holding a title and a FormListViewModel for a subclass to bind.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class AmountPickerGridViewLayoutBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  protected String title;

  protected FormListViewModel viewModel;

  public final RecyclerView itemList;

  /**
   * Passes the binding component, root and observable slot count up to ViewDataBinding before
   * keeping the two views.
   */
  protected AmountPickerGridViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }
}
