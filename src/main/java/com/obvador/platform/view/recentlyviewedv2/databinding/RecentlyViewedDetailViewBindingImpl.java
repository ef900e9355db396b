/*
 * Binds the recently viewed detail screen to a RecentlyViewedViewModelContract. The empty screen
 * shows when there are no products, the shimmer shows only while loading and refreshing, and the
 * empty and error screens receive fixed texts. Slots and dirty bits pair up as 0 hasProducts 0x1,
 * 1 isRefreshing 0x2 and 2 loading 0x4, with 0x8 for a new view model and 0x10 for invalidateAll.
 * executeBindings tests masks of these bits to decide which reads and view updates to repeat.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.recentlyviewedv2.BindingVariables;
import com.obvador.platform.view.recentlyviewedv2.IdResources;
import com.obvador.platform.view.recentlyviewedv2.StringResources;
import com.obvador.platform.view.recentlyviewedv2.ui.detail.ShimmerRecentlyViewedDetailView;
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract;

public class RecentlyViewedDetailViewBindingImpl extends RecentlyViewedDetailViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the list view's id to binding slot 4, so mapBindings finds it by id and it needs no
   * expression tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdResources.recyclerView, 4);
  }
  // views
  private final FrameLayout mboundView0;

  /**
   * All bits are set at first; the constructor's invalidateAll then sets 0x10, which belongs to
   * every mask.
   */
  private long dirtyFlags = -1L;

  public RecentlyViewedDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five view slots: root frame 0, shimmer 1, error 2, empty 3 and the list 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RecentlyViewedDetailViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three observable slots, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3
        , (EmptyScreen) bindings[3]
        , (ErrorScreen) bindings[2]
        , (ShimmerRecentlyViewedDetailView) bindings[1]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root frame is held only so its tag can be cleared; no binding step updates it.
    this.mboundView0.setTag(null);
    this.emptyScreen.setTag(null);
    this.errorScreen.setTag(null);
    this.shimmerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the registrations in executeBindings: 0 hasProducts, 1 isRefreshing, 2 loading.
    switch (localFieldId) {
      case 0 :
        return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeHasError((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsEmpty(LiveData<Boolean> IsEmpty, int fieldId) {
    // Only whole-value changes (id all) set a bit and schedule work; other field ids return false.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasError(LiveData<Boolean> HasError, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((RecentlyViewedViewModelContract) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(RecentlyViewedViewModelContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is part of the 0x19 and 0x1e masks, so a new view model re-reads both hasProducts and
      // loading.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so bits set during binding trigger another
      // pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecentlyViewedViewModelContract viewModel = mViewModel;
    LiveData<Boolean> productsHasProducts = null;
    Boolean productsHasProductsGetValue1 = null;
    boolean emptyScreenVisible = false;
    LiveData<Boolean> productsIsLoading = null;
    Boolean productsIsLoadingViewDataBinderSafeUnboxGetValue = null;
    boolean productsIsLoadingGetValue = false;
    LiveData<Boolean> productsIsRefreshing = null;
    Boolean productsIsRefreshingGetValue = null;
    boolean productsIsRefreshingSafeUnbox = false;
    boolean shimmerVisible = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 covers invalidate, a new view model or a hasProducts change. Example: a null view
        // model leaves hasProducts null, which unboxes to false, so the empty screen is shown.
        if ((dirtyFlags & 0x19L) != 0) {

          if (viewModel != null) {
            // read viewModel.hasProducts
            productsHasProducts = viewModel.getHasProducts();
          }
          updateLiveDataRegistration(0, productsHasProducts);


          if (productsHasProducts != null) {
            // read viewModel.hasProducts.getValue()
            productsHasProductsGetValue1 = productsHasProducts.getValue();
          }


          // the empty screen shows when there are no products
          emptyScreenVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(productsHasProductsGetValue1));
        }

        // 0x1e covers invalidate, a new view model, a loading change or an isRefreshing change,
        // since the shimmer depends on both values.
        if ((dirtyFlags & 0x1eL) != 0) {

          if (viewModel != null) {
            // read viewModel.loading
            productsIsLoading = viewModel.getLoading();
          }
          updateLiveDataRegistration(2, productsIsLoading);


          if (productsIsLoading != null) {
            // read viewModel.loading.getValue()
            productsIsLoadingViewDataBinderSafeUnboxGetValue = productsIsLoading.getValue();
          }


          productsIsLoadingGetValue = ViewDataBinding.safeUnbox(productsIsLoadingViewDataBinderSafeUnboxGetValue);
          // Stores the loading result as 0x40 for true or 0x20 for false, spare bits above 0x10
          // that the later steps test.
          if((dirtyFlags & 0x1eL) != 0) {
            if(productsIsLoadingGetValue) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
          }
        }
    }
    // the refreshing state is only read while loading
    if ((dirtyFlags & 0x40L) != 0) {

      if (viewModel != null) {
        // read viewModel.isRefreshing
        productsIsRefreshing = viewModel.isRefreshing();
      }
      updateLiveDataRegistration(1, productsIsRefreshing);


      if (productsIsRefreshing != null) {
        // read viewModel.isRefreshing.getValue()
        productsIsRefreshingGetValue = productsIsRefreshing.getValue();
      }


      productsIsRefreshingSafeUnbox = ViewDataBinding.safeUnbox(productsIsRefreshingGetValue);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
      // Example: loading true with refreshing true gives true; loading false gives false, and null
      // values count as false.
      shimmerVisible = productsIsLoadingGetValue ? productsIsRefreshingSafeUnbox : false;
    }
    // This runs only on invalidateAll (0x10): the texts come from fixed string resources and are
    // set once per full rebind, and the error screen receives only a title.
    if ((dirtyFlags & 0x10L) != 0) {
      this.emptyScreen.setMessageText(this.emptyScreen.getResources().getString(StringResources.recentlyViewedDetailEmptyMessage));
      this.emptyScreen.setTitleText(this.emptyScreen.getResources().getString(StringResources.recentlyViewedDetailEmptyTitle));
      this.errorScreen.setTitleText(this.errorScreen.getResources().getString(StringResources.recentlyViewedDetailErrorTitle));
    }
    if ((dirtyFlags & 0x19L) != 0) {



      ViewBindingsKt.setVisible(emptyScreen, emptyScreenVisible);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

      ViewBindingsKt.setVisible(this.shimmerView, shimmerVisible);
    }
  }
}
