/*
 * Binds the account layout to an AccountViewModel. It observes the view model's loading-state
 * LiveData as local field 0, and on each rebind passes the negated value to setInvisible for the
 * recycler list. A full invalidation also sets the error screen's title from a string resource.
 * Changes set bits in dirtyFlags, which executeBindings copies and clears under the binding's
 * lock.
 */
package com.obvador.platform.view.account.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.account.account.AccountLayoutIds;
import com.obvador.platform.view.account.account.BindingVariables;
import com.obvador.platform.view.account.account.StyleResourceIds;
import com.obvador.platform.view.account.account.ui.ShimmerAccountView;
import com.obvador.platform.view.account.account.viewmodel.AccountViewModel;

public class AccountViewBinding extends AccountBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // The shimmer view is found by id and lands in slot 3. Slots 1 and 2 are the tagged list and
    // error screen, and slot 0 is the root.
    VIEWS_WITH_IDS.put(AccountLayoutIds.shimmerAccountView, 3);
  }
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bits: 0x1 loading state changed, 0x2 view model replaced, 0x4 full invalidate. The initial -1
   * is overwritten by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1L;

  public AccountViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  private AccountViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
      // One local field: the loading-state LiveData, registered under id 0.
      super(bindingComponent, root, 1
      , (RecyclerView) bindings[1]
      , (ErrorScreen) bindings[2]
      , (ShimmerAccountView) bindings[3]
      );
    this.recyclerView.setTag(null);
    this.errorScreen.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers both the loading update (mask 0x7) and the error title (mask 0x4).
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModelVariable == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModelVariable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoadingState(LiveData<Boolean> ViewModelLoadingState, int fieldId) {
    if (fieldId == BindingVariables.defaultVariable) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelLoadingStateIsFalse = false;
    AccountViewModel viewModel = mViewModel;
    LiveData<Boolean> viewModelLoadingState = null;

    // Any of the three bits fetches the loading LiveData again. A null view model registers null
    // under id 0, which drops the previous observer.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(0, viewModelLoadingState);

                // the list is shown while the loading state is not true
                viewModelLoadingStateIsFalse = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null));
    }
    // Worked value: with no view model or no value, safeUnbox(null) gives false, which is negated
    // to true, so setInvisible receives true. A loading value of true gives false.
    if ((dirtyFlags & 0x7L) != 0) {
        ViewBindingsKt.setInvisible(this.recyclerView, viewModelLoadingStateIsFalse);
    }
    // Runs only on full invalidation, so a view model or loading change leaves the title
    // untouched.
    if ((dirtyFlags & 0x4L) != 0) {
        this.errorScreen.setTitleText(this.errorScreen.getResources().getString(StyleResourceIds.buttonRes));
    }
  }
}
