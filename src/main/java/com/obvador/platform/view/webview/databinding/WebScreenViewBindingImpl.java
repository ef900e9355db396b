/*
 * Shows either a progress bar or the web view layout, according to the view model's loading
 * LiveData. Setting the view model, a change in the loading value (slot 0) or a full invalidation
 * sets dirty bit 0x2, 0x1 or 0x4 and requests a rebind. executeBindings then takes and clears the
 * flags, re-registers the loading LiveData and sets the two visibilities as opposites.
 */
package com.obvador.platform.view.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.webview.BindingIds;
import com.obvador.platform.view.webview.WebViewIds;
import com.obvador.platform.view.webview.layout.ui.PoqWebViewLayout;
import com.obvador.platform.view.webview.screen.viewmodel.WebScreenViewModel;

public class WebScreenViewBindingImpl extends WebScreenViewBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Index 3 of the mapped bindings array is the view with this id, which the constructor casts to
   * the ErrorScreen.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(WebViewIds.ERROR_SCREEN, 3);
  }

  private final FrameLayout rootLayout;

  private final ProgressBar progressBar;

  private long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BindingIds.VIEW_MODEL == variableId) {
      setViewModel((WebScreenViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads and re-registers the new view
   * model's loading state.
   */
  public void setViewModel(WebScreenViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BindingIds.VIEW_MODEL);
      super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 alone is enough to trigger every update in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public WebScreenViewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // Four view slots are mapped: the root frame, the web view layout, the progress bar and the
    // error screen.
    this(_bindingComponent, _root,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
  }
  private WebScreenViewBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // The 1 is the local field count: a single LiveData slot for the loading state.
    super(_bindingComponent, _root, 1
        , (ErrorScreen) bindings[3]
        , (PoqWebViewLayout) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    this.webViewLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> viewModelIsLoading, int fieldId) {
      // Only a whole-value change (BindingIds.ALL) marks bit 0x1 and asks for a rebind.
      if (fieldId == BindingIds.ALL) {
          synchronized (this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and cleared under the lock, so a change made during this pass sets new
    // bits rather than being wiped.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WebScreenViewModel viewModelState = viewModel;
    LiveData<Boolean> viewModelIsLoading = null;
    Boolean viewModelIsLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

    boolean notLoading = false;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModelState != null) {
        viewModelIsLoading = viewModelState.getLoadingState();
      }
      // Registering null when there is no view model removes the slot's observer.
      updateLiveDataRegistration(0, viewModelIsLoading);
      if (viewModelIsLoading != null) {
        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
      }

      // Example: loading true shows the progress bar and hides the web view. A null view model or
      // a null value unboxes to false, which hides the progress bar and shows the web view.
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
      notLoading = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingsKt.setVisible(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
      ViewBindingsKt.setVisible(this.webViewLayout, notLoading);
    }
  }
}
