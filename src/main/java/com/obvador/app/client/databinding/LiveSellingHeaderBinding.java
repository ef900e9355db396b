/*
 * Abstract binding for the live selling header layout that holds a LiveSellingMessageViewModel and
 * builds instances by inflating R.layout.live_selling_header through
 * ViewDataBinding.inflateInternal.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.boxlunch.android.R;
import com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel;

public abstract class LiveSellingHeaderBinding extends ViewDataBinding {
  protected LiveSellingMessageViewModel viewModel;

  protected LiveSellingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveSellingMessageViewModel viewModel);

  @NonNull
  public static LiveSellingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, supplying the default binding component
    // held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveSellingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.live_selling_header, root, attachToRoot, component);
  }
}
