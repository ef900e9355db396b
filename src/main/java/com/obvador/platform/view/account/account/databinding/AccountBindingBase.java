/*
 * Base binding for the account screen. It keeps the recycler list, error screen and shimmer
 * placeholder as public final fields and holds the AccountViewModel that AccountViewBinding reads
 * during executeBindings.
 */
package com.obvador.platform.view.account.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.account.ui.ShimmerAccountView;
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel;

public abstract class AccountBindingBase extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ErrorScreen errorScreen;

  @NonNull
  public final ShimmerAccountView shimmerAccountView;

  /**
   * Assigned by AccountViewBinding.setViewModel and may be null, in which case the loading state
   * is read as missing.
   */
  protected AccountViewModel mViewModel;

  protected AccountBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ErrorScreen errorScreen, ShimmerAccountView shimmerAccountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.errorScreen = errorScreen;
    this.shimmerAccountView = shimmerAccountView;
  }
}
