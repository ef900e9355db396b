/*
 * Binds a page list layout to a PageListViewModel and a MessageView. The view model's loading flag
 * drives the progress bar's visibility, and its error-dialog stream goes with the presenter to
 * bindDialogMessages on the root FrameLayout. Setters and observable changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and refreshes just the
 * views whose inputs changed, with the loading ObservableBoolean as the one observed field in
 * listener slot 0.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.ViewIds;
import com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

public class PageListBinding extends PageListBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the RecyclerView is looked up by id, landing at index 2 of the mapped array, while the
    // frame and progress bar take indices 0 and 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }

  @NonNull
  private final FrameLayout frameLayout;
  @NonNull
  private final ProgressBar progressBar;
  // one bit per observed field and variable; 0x8 forces a full rebind
  private long mDirtyFlags = -1L;

  public PageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the three views into an array that the private constructor unpacks by
    // index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object notification (_all) marks bit 0x1; any other fieldId returns false, so no
   * rebind is requested.
   */
  private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BindingVariables.viewModel == variableId) {
      setPageViewModel((PageListViewModel) variable);
    }
    else if (BindingVariables.systemPresenter == variableId) {
      setSystemPresenter((MessageView) variable);
    }
    else {
      // Unknown variable ids report false so the caller knows this binding did not take the
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  public void setSystemPresenter(@Nullable MessageView SystemPresenter) {
    this.systemPresenter = SystemPresenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.systemPresenter);
    super.requestRebind();
  }

  public void setPageViewModel(@Nullable PageListViewModel ViewModel) {
    this.pageViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingJavaLangObjectNullBooleanViewModelLoading = false;
    ObservableBoolean ViewModelLoading = null;
    com.obvador.app.platform.presentation.page.viewmodel.PageListViewModel viewModel = this.pageViewModel;
    io.reactivex.Observable<com.obvador.app.platform.model.DialogMessage> viewModelErrorDialog = null;
    com.obvador.app.platform.presentation.system.MessageView systemPresenter = this.systemPresenter;

    if ((dirtyFlags & 0xfL) != 0) {


      // Mask 0xe is view model (0x2), presenter (0x4) and full rebind (0x8); e.g.
      // setSystemPresenter sets 0x4, so 0x4 & 0xe is 4 and dialogs rebind, but 0x4 & 0xb is 0 and
      // the progress bar is left alone.
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          viewModelErrorDialog = viewModel.getErrorDialog();
        }
      }
      if ((dirtyFlags & 0xbL) != 0) {

        if (viewModel != null) {
          ViewModelLoading = viewModel.getLoading();
        }
        // Re-registering slot 0 moves the change listener to the current view model's loading
        // flag; with no view model it stays null and visibility falls back to false.
        updateRegistration(0, ViewModelLoading);


        if (ViewModelLoading != null) {
          viewModelLoadingJavaLangObjectNullBooleanViewModelLoading = ViewModelLoading.get();
        }
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      ViewMessageBindingsKt.bindDialogMessages(this.frameLayout, viewModelErrorDialog, systemPresenter);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      ViewBindingsKt.setVisible(this.progressBar, viewModelLoadingJavaLangObjectNullBooleanViewModelLoading);
    }
  }

}
