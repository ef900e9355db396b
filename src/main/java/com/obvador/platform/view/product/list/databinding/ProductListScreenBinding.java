/*
 * Drives the product list screen's state views from a ProductListViewModelContract. The loading,
 * empty, selected-filter and error LiveData decide which of the shimmer, error screen, empty
 * screen, no-search-result view and recycler view are visible. Changes flow from the LiveData
 * through onFieldChange into dirtyFlags bits, and executeBindings re-reads all four values when
 * any of them, the view model or invalidateAll is dirty. The included sort/filter toolbar binding
 * receives the toolbar and view model, shares the lifecycle owner, invalidation and
 * pending-binding check, and is flushed at the end of every executeBindings pass.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.component.product.list.domain.model.FilterOption;
import com.obvador.platform.view.product.list.BindingVariables;
import com.obvador.platform.view.product.list.DrawableResources;
import com.obvador.platform.view.product.list.ProductListIds;
import com.obvador.platform.view.product.list.ProductListLayoutIds;
import com.obvador.platform.view.product.list.ProductListStrings;
import com.obvador.platform.view.product.list.ui.NoSearchResultView;
import com.obvador.platform.view.product.list.ui.ProductListVisibilityKt;
import com.obvador.platform.view.product.list.ui.ShimmerProductListView;
import com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract;

import java.util.List;

public class ProductListScreenBinding extends ProductListContentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes the toolbar_sort_filter layout, whose binding lands in
    // bindings[6]. The compose view has no binding tag and is found by id into bindings[7], for
    // eight slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"toolbar_sort_filter"}, new int[] {6}, new int[] {ProductListLayoutIds.TOOLBAR_SORT_FILTER});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ProductListIds.COMPOSE_VIEW, 7);
  }
  private final CoordinatorLayout coordinatorLayout;
  /**
   * Bits 0x1, 0x2, 0x4 and 0x10 come from LiveData slots 0, 1, 2 and 4; 0x20 comes from
   * setToolbar, 0x40 from setViewModel and 0x80 from invalidateAll. Starting at -1 keeps
   * hasPendingBindings true until the constructor's invalidateAll runs.
   */
  private long dirtyFlags = -1L;
  public ProductListScreenBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }
  private boolean onChangeToolbarBinding(ProductListToolbarBinding toolbarBinding, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 1, which executeBindings registers to getEmptyState. Bit 0x2 is tested only by
   * the recycler mask 0xc3 and the shared 0xd7.
   */
  private boolean onChangeLoadingFlag(LiveData<Boolean> emptyFlag, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 4, registered to getErrorState; bit 0x10 is in 0xd0, so it toggles the error
   * screen.
   */
  private boolean onChangeEmptyFlag(LiveData<Boolean> emptyFlag, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Handles slot 0, registered to getLoadingState; bit 0x1 is in 0xc1 and 0xc3, so it drives the
   * shimmer and the recycler.
   */
  private boolean onChangeToolbarFlag(LiveData<Boolean> errorFlag, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 carries the selected filters; bit 0x4 reaches only the empty and no-search-result
   * helpers, through 0xd7.
   */
  private boolean onChangeItems(LiveData<List<FilterOption>> items, int fieldId) {
    if (fieldId == BindingVariables.ALL) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ENABLED id sets the Toolbar variable and VIEW_MODEL sets the view model; any other id
    // returns false.
    boolean variableSet = true;
    if (BindingVariables.ENABLED == variableId) {
      setToolbar((Toolbar) variable);
    }
    else if (BindingVariables.VIEW_MODEL == variableId) {
      setViewModel((ProductListViewModelContract) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  public void setToolbar(Toolbar Toolbar) {
    // Only marks 0x20; executeBindings passes the toolbar on to the included binding when 0x20 or
    // 0x80 is set.
    this.mToolbar = Toolbar;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.ENABLED);
    super.requestRebind();
  }
  public void setViewModel(ProductListViewModelContract ViewModel) {
    // 0x40 is in every mask, so a new view model re-reads all LiveData and is forwarded to the
    // toolbar binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.VIEW_MODEL);
    super.requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Also returns true when only the included toolbar has pending work, so checking this binding
    // covers both.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x80L;
    }
    // Invalidates the included toolbar too; the 0x80 set above also triggers the one-time text and
    // icon setup in executeBindings.
    this.toolbar.invalidateAll();
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers here must match the updateLiveDataRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarFlag((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLoadingFlag((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeItems((LiveData<List<FilterOption>>) object, fieldId);
      case 3 :
        return onChangeToolbarBinding((ProductListToolbarBinding) object, fieldId);
      case 4 :
        return onChangeEmptyFlag((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass schedule a later one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Toolbar toolbar = this.mToolbar;
    ProductListViewModelContract viewModel = this.mViewModel;
    LiveData<Boolean> errorFlag = null;
    List<FilterOption> itemsJavaLangObjectNull = null;
    Boolean loadingFlagJavaLangObjectNull = null;
    Boolean errorBooleanVisible = null;
    Boolean emptyFlagAndemptyFlagJavaLangObjectNull = null;
    LiveData<Boolean> emptyFlag = null;
    boolean errorFlagAndloadingFlagJavaLangObjectNull = false;
    LiveData<List<FilterOption>> items = null;
    LiveData<Boolean> loadingFlag = null;
    boolean errorFlagAndloadingFlagJavaLangObjectNullBooleanVisible = false;
    // 0xd7 covers every LiveData bit plus 0x40 and 0x80. All four values are re-read together
    // because the empty and no-search-result helpers need all of them; a change to 0x20 alone
    // skips this block.
    if ((dirtyFlags & 0xd7L) != 0) {
      if (viewModel != null) {
        loadingFlag = viewModel.getLoadingState();
        emptyFlag = viewModel.getEmptyState();
        items = viewModel.getSelectedFilters();
        errorFlag = viewModel.getErrorState();
      }
      // A null view model registers null in each slot.
      updateLiveDataRegistration(0, loadingFlag);
      updateLiveDataRegistration(1, emptyFlag);
      updateLiveDataRegistration(2, items);
      updateLiveDataRegistration(4, errorFlag);
      if (loadingFlag != null) {
        loadingFlagJavaLangObjectNull = loadingFlag.getValue();
      }
      if (emptyFlag != null) {
        emptyFlagAndemptyFlagJavaLangObjectNull = emptyFlag.getValue();
      }
      if (items != null) {
        itemsJavaLangObjectNull = items.getValue();
      }
      if (errorFlag != null) {
        errorBooleanVisible = errorFlag.getValue();
      }
      if ((dirtyFlags & 0xc1L) != 0) {
        // The shimmer follows the loading flag; safeUnbox maps a missing value to false, so a null
        // loading value hides it.
        errorFlagAndloadingFlagJavaLangObjectNullBooleanVisible = ViewDataBinding.safeUnbox(loadingFlagJavaLangObjectNull);
      }
      if ((dirtyFlags & 0xd0L) != 0) {
        errorFlagAndloadingFlagJavaLangObjectNull = ViewDataBinding.safeUnbox(errorBooleanVisible);
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      ViewBindingsKt.setVisible(this.errorScreen, errorFlagAndloadingFlagJavaLangObjectNull);
    }
    // The static texts and the empty-screen icon are set only on a full invalidation, which the
    // constructor triggers, and not on view model or LiveData changes.
    if ((dirtyFlags & 0x80L) != 0) {
      this.errorScreen.setTitleText(this.errorScreen.getResources().getString(ProductListStrings.ERROR_TITLE));
      this.emptyScreen.setButtonText(this.emptyScreen.getResources().getString(ProductListStrings.EMPTY_BUTTON_TEXT));
      this.emptyScreen.setIconDrawable(AppCompatResources.getDrawable(this.emptyScreen.getContext(), DrawableResources.ICON_CHECK));
      this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(ProductListStrings.EMPTY_MESSAGE));
      this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(ProductListStrings.EMPTY_TITLE));
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      ViewBindingsKt.setVisible(this.shimmerView, errorFlagAndloadingFlagJavaLangObjectNullBooleanVisible);
    }
    if ((dirtyFlags & 0xd7L) != 0) {
      // These helpers receive the raw Boolean and list values, including nulls, so null handling
      // happens inside them.
      ProductListVisibilityKt.applyEmptyScreenVisibility(this.emptyScreen, loadingFlagJavaLangObjectNull, emptyFlagAndemptyFlagJavaLangObjectNull, itemsJavaLangObjectNull, errorBooleanVisible);
      ProductListVisibilityKt.applyNoSearchResultVisibility(this.noSearchResultView, loadingFlagJavaLangObjectNull, emptyFlagAndemptyFlagJavaLangObjectNull, itemsJavaLangObjectNull, errorBooleanVisible);
    }
    if ((dirtyFlags & 0xc3L) != 0) {
      // Recycler visibility depends only on the empty and loading values, hence the narrower 0xc3
      // mask.
      ProductListVisibilityKt.applyRecyclerVisibility(this.recyclerView, emptyFlagAndemptyFlagJavaLangObjectNull, loadingFlagJavaLangObjectNull);
    }
    // Forwards the toolbar when it or a full invalidation is dirty; the 0xc0 check below does the
    // same for the view model.
    if ((dirtyFlags & 0xa0L) != 0) {
      this.toolbar.setToolbar(toolbar);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
      this.toolbar.setViewModel(viewModel);
    }
    // Runs on every pass, so the included toolbar binding's own pending changes are applied
    // together with this binding's.
    ViewDataBinding.executeBindingsOn(this.toolbar);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner to the included toolbar binding as well, so both bindings use the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
  }
  private ProductListScreenBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot order: 0 coordinator layout (root), 1 shimmer, 2 recycler, 3 error screen, 4
    // no-search-result, 5 empty screen, 6 toolbar binding, 7 compose view. The 5 is the number of
    // LiveData slots.
    super(bindingComponent, view, 5
        , (ErrorScreen) bindings[3]
        , (ShimmerProductListView) bindings[1]
        , (EmptyScreen) bindings[5]
        , (NoSearchResultView) bindings[4]
        , (RecyclerView) bindings[2]
        , (ComposeView) bindings[7]
        , (ProductListToolbarBinding) bindings[6]
        );
    this.errorScreen.setTag(null);
    this.shimmerView.setTag(null);
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.emptyScreen.setTag(null);
    this.noSearchResultView.setTag(null);
    this.recyclerView.setTag(null);
    // Registers the included toolbar as a child binding of this one.
    setContainedBinding(this.toolbar);
    setRootTag(view);
    // Schedules the first pass with 0x80, which applies the static texts and forwards the
    // still-null variables to the toolbar binding.
    invalidateAll();
  }
}
