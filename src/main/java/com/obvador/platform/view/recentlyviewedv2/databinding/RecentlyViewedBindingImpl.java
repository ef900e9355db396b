/*
 * Drives the recently viewed carousel from a RecentlyViewedViewModelContract. The shimmer shows
 * only while loading and refreshing, the carousel shows when there are products and receives the
 * product card list, and the title comes from a string resource. Each observed LiveData owns a
 * slot and a dirty bit: slot 0 hasProducts 0x1, slot 1 isRefreshing 0x2, slot 2 loading 0x4 and
 * slot 3 the product list 0x8. setViewModel adds 0x10 and invalidateAll sets 0x20, and
 * executeBindings uses masks of these bits to redo only the affected reads and view updates.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.app.platform.databinding.ViewBindingsKt;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselShimmerView;
import com.obvador.platform.uicomponents.productcarousel.ui.ProductCarouselViewKt;
import com.obvador.platform.view.recentlyviewedv2.BindingVariables;
import com.obvador.platform.view.recentlyviewedv2.StringResources;
import com.obvador.platform.view.recentlyviewedv2.viewmodel.RecentlyViewedViewModelContract;

import java.util.List;

public class RecentlyViewedBindingImpl extends RecentlyViewedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Begins with all bits set; the constructor's invalidateAll then replaces it with 0x20, which
   * every mask and the title step include.
   */
  private long dirtyFlags = -1L;

  public RecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecentlyViewedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots serve the LiveData values, while mapBindings collected three views:
    // container at 0, carousel at 1 and shimmer at 2.
    super(bindingComponent, root, 4
        , (ProductCarouselShimmerView) bindings[2]
        , (PoqProductCarouselView) bindings[1]
        , (FrameLayout) bindings[0]
        );
    shimmerView.setTag(null);
    carousel.setTag(null);
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x20L;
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
    // Slot numbers match the registrations in executeBindings: 0 hasProducts, 1 isRefreshing, 2
    // loading and 3 the product list.
    switch (localFieldId) {
      case 0 :
        return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeHasMore((LiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
      case 3 :
        return onChangeProducts((LiveData<List<ProductCard>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIsLoading(LiveData<Boolean> IsLoading, int fieldId) {
    // Each handler sets its bit only for whole-value changes (id all), and that bit then selects
    // the masks in executeBindings that include it.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHasMore(LiveData<Boolean> HasMore, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsEmpty(LiveData<Boolean> IsEmpty, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeProducts(LiveData<List<ProductCard>> Products, int fieldId) {
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than viewModel, so the caller knows the value was
    // not applied.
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
      dirtyFlags |= 0x10L;
    }
    // The 0x10 bit is part of every LiveData mask, so a new view model repeats all of its reads on
    // the scheduled rebind.
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so changes arriving during binding set fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RecentlyViewedViewModelContract viewModel = mViewModel;
    LiveData<Boolean> productsHasProducts = null;
    Boolean productsHasProductsGetValue1 = null;
    boolean productsHasProductsGetValue = false;
    LiveData<Boolean> productsIsLoading = null;
    Boolean productsIsLoadingViewDataBinderSafeUnboxGetValue = null;
    boolean productsIsLoadingGetValue = false;
    LiveData<Boolean> productsIsRefreshing = null;
    Boolean productsIsRefreshingGetValue = null;
    boolean productsIsRefreshingSafeUnbox = false;
    boolean shimmerVisible = false;
    LiveData<List<ProductCard>> productsProductCards = null;
    List<ProductCard> productsProductsGetValue = null;

    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 covers invalidate, a new view model or a hasProducts change; a null value unboxes
        // to false and hides the carousel.
        if ((dirtyFlags & 0x31L) != 0) {

          if (viewModel != null) {
            // read viewModel.hasProducts
            productsHasProducts = viewModel.getHasProducts();
          }
          updateLiveDataRegistration(0, productsHasProducts);


          if (productsHasProducts != null) {
            // read viewModel.hasProducts.getValue()
            productsHasProductsGetValue1 = productsHasProducts.getValue();
          }


          productsHasProductsGetValue = ViewDataBinding.safeUnbox(productsHasProductsGetValue1);
        }


        // 0x36 covers invalidate, a new view model, a loading change or an isRefreshing change;
        // refreshing changes land here because the shimmer also depends on loading.
        if ((dirtyFlags & 0x36L) != 0) {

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
          // Records the loading branch in spare bits above 0x20, 0x80 for true and 0x40 for false,
          // so later steps can test it like any other flag.
          if((dirtyFlags & 0x36L) != 0) {
            if(productsIsLoadingGetValue) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }
        }


        // 0x38 covers invalidate, a new view model or a product list change.
        if ((dirtyFlags & 0x38L) != 0) {

          if (viewModel != null) {
            // read viewModel.products
            productsProductCards = viewModel.getProductCardList();
          }
          updateLiveDataRegistration(3, productsProductCards);


          if (productsProductCards != null) {
            // read viewModel.products.getValue()
            productsProductsGetValue = productsProductCards.getValue();
          }
        }
    }
    // the refreshing state is only read while loading
    if ((dirtyFlags & 0x80L) != 0) {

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
    if ((dirtyFlags & 0x36L) != 0) {

      // Example: loading true with refreshing true gives true, loading true with refreshing false
      // gives false, and loading false gives false whatever refreshing holds.
      shimmerVisible = productsIsLoadingGetValue ? productsIsRefreshingSafeUnbox : false;
    }
    if ((dirtyFlags & 0x36L) != 0) {

      ViewBindingsKt.setVisible(this.shimmerView, shimmerVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      ViewBindingsKt.setVisible(this.carousel, productsHasProductsGetValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // This runs only on invalidateAll (0x20), because the title is a fixed string resource that
      // does not depend on the view model.
      ProductCarouselViewKt.setTitle(this.carousel, carousel.getResources().getString(StringResources.recentlyViewedLabel));
    }
    if ((dirtyFlags & 0x38L) != 0) {

      // Receives null when the view model, the LiveData or its value is null.
      ProductCarouselViewKt.setProductCards(this.carousel, productsProductsGetValue);
    }
  }
}
