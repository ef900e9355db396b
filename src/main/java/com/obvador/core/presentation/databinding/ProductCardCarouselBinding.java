/*
 * Binds a ProductCarouselStore's product-card LiveData to the PoqProductCardView that is the
 * layout root. setViewModel, a LiveData change and invalidateAll each set a bit in dirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags, reads getProductCards,
 * registers that LiveData as local field 0 and passes its current value to
 * ProductCardUiKt.bindProductCard. Changes from the registered LiveData come back through
 * onFieldChange into onDataChanged.
 */
package com.obvador.core.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvador.core.presentation.BindingVariableIds;
import com.obvador.platform.uicomponents.productcard.model.ProductCard;
import com.obvador.platform.uicomponents.productcard.ui.ProductCardUiKt;
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView;

public class ProductCardCarouselBinding extends ProductCardCarouselBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;

    /**
     * Bit 1 marks a LiveData change, bit 2 a new view model and bit 4 invalidateAll; starting at
     * -1 keeps hasPendingBindings true until the first pass.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, so the caller knows the
        // variable was not taken.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ProductCardCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private ProductCardCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed LiveData.
        super(bindingComponent, root, 1
            , (PoqProductCardView) bindings[0]
            );
        this.productCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;

        }
        requestRebind();
    }

    private boolean onDataChanged(LiveData<ProductCard> ProductCards, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                // A LiveData change arrives as _all; other field ids are ignored.
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDataChanged((LiveData<ProductCard>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means flags set while this pass runs stay non-zero
        // and lead to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore viewModel = mViewModel;
         ProductCard productCard = null;
        LiveData<ProductCard> dataProductCards = null;
        ProductCard productCardGetProductCards = null;

        // Each of the three bits leads to the same work: after setViewModel the snapshot is 0x2,
        // and 0x2 & 0x7 is non-zero, so the LiveData is read again and the card is rebound.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.productCards
                    dataProductCards = viewModel.getProductCards();
                }
                // Runs even when dataProductCards is null, so the observer on slot 0 follows
                // whichever LiveData the current view model provides.
                updateLiveDataRegistration(0, dataProductCards);


                if (dataProductCards != null) {
                    // read viewModel.productCards.getValue()
                    productCardGetProductCards = dataProductCards.getValue();
                }
                productCard = productCardGetProductCards;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or no LiveData value, null is passed to bindProductCard.
            ProductCardUiKt.bindProductCard(this.productCard, productCard);
        }
    }

    public void setViewModel(com.obvador.platform.uicomponents.productcarousel.viewmodel.ProductCarouselStore ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }
}
