/*
 * Abstract base for the page list binding: it fixes the RecyclerView at construction and holds the
 * bindable view model and message presenter fields that PageListBinding's setters assign and its
 * executeBindings reads.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

public abstract class PageListBindingBase extends ViewDataBinding  {

  @Bindable
  protected PageListViewModel pageViewModel;
  @NonNull
  public final RecyclerView recyclerView;
  @Bindable
  protected MessageView systemPresenter;

  protected PageListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
