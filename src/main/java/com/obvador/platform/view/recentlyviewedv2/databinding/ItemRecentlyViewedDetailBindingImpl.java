/*
 * Keeps one product card view in step with the product card LiveData of a ProductCarouselStore.
 * Changes arrive as dirty bits: 0x1 when the observed LiveData reports a change, 0x2 when a new
 * store is set and 0x4 from invalidateAll. executeBindings takes and clears those bits under the
 * lock, re-reads and re-registers the LiveData, and passes its current value to bindProductCard.
 */
package com.obvador.platform.view.recentlyviewedv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore;
import com.obvador.platform.view.recentlyviewedv2.BindingVariables;

public class ItemRecentlyViewedDetailBindingImpl extends ItemRecentlyViewedDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ItemRecentlyViewedDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemRecentlyViewedDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (PoqProductCardView) bindings[0]
        );
    this.productCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registration made in executeBindings, so the cast matches what was
        // registered there.
        return onChangeProductCardData((LiveData<ProductCard>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProductCardData(LiveData<ProductCard> ProductCardData, int fieldId) {
    // Only a whole-value change (id all) marks the binding dirty; any other field id returns false
    // and schedules nothing.
    if (fieldId == BindingVariables.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ProductCarouselStore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ProductCarouselStore ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductCarouselStore viewModel = mViewModel;
    ProductCard productCardDataValue = null;
    LiveData<ProductCard> productCardData = null;

    // 0x7 covers all three bits, so any change rebinds everything; for example, a new store (0x2)
    // re-reads its LiveData.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.productCards
          productCardData = viewModel.getProductCards();
        }
        // Registering null drops the previous observer, so swapping or clearing the store stops
        // updates from the old LiveData.
        updateLiveDataRegistration(0, productCardData);


        if (productCardData != null) {
          // read viewModel.productCards.getValue()
          productCardDataValue = productCardData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The value is null when the store or its LiveData is null or holds no value yet, and
      // bindProductCard receives that null.
      ProductCardUiKt.bindProductCard(this.productCard, productCardDataValue);
    }
  }
}
