/*
 * Keeps a product card view in sync with the product card held by a ProductCarouselStore.
 * setCarouselViewModel stores the store and asks for a rebind. executeBindings then reads
 * getProductCard() and observes that LiveData in slot 0. Each later value change comes back
 * through onFieldChange, which marks the binding dirty so the next pass redraws the card.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HotTopicRecommendedProductCardBinding extends RecommendedProductCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 is the observed product card LiveData, 0x2 the store set through
     * setCarouselViewModel, and 0x4 a full invalidation. Starting at -1 (all bits set) keeps
     * hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HotTopicRecommendedProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout and collects 1 view, the card at index 0, which the private
        // constructor casts and hands to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HotTopicRecommendedProductCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only slot 0, the product
        // card LiveData, is used.
        super(bindingComponent, root, 1
            , (com.obvador.app.client.view.recommendedproducts.HotTopicRecommendedProductCardView) bindings[0]
            );
        this.productCardView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the card even before any store is set.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 21 is the only variable id handled; any other id leaves the binding unchanged and
        // returns false.
        if (21 == variableId) {
            setCarouselViewModel((com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarouselViewModel(com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((androidx.lifecycle.LiveData<com.obvador.platform.uicomponents.productcard.model.ProductCard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCard(androidx.lifecycle.LiveData<com.obvador.platform.uicomponents.productcard.model.ProductCard> ViewModelProductCard, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets a dirty bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being set adds new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.platform.uicomponents.productcard.model.ProductCard viewModelProductCard1 = null;
        com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.obvador.platform.uicomponents.productcard.model.ProductCard> viewModelProductCard = null;

        // 0x7 covers all three bits, so any cause of dirtiness reloads the LiveData and its value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getProductCard()
                    viewModelProductCard = viewModel.getProductCard();
                }
                // Moves observation of slot 0 to the current LiveData; when the store or its
                // LiveData is null, null is passed here and the card below receives null.
                updateLiveDataRegistration(0, viewModelProductCard);


                if (viewModelProductCard != null) {
                    // read viewModel.getProductCard().getValue()
                    viewModelProductCard1 = viewModelProductCard.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindProductCard gets the card value as read above, which stays null when the store,
            // its LiveData or the LiveData value is missing.
            com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt.bindProductCard(this.productCardView, viewModelProductCard1);
        }
    }
}
