/*
 * Binds a PromotionViewModel's getPromotion LiveData to promotionText. Bits in mDirtyFlags record
 * why a rebind is due: 0x1 when the LiveData emits, 0x2 when the model is replaced and 0x4 for
 * full invalidation. requestRebind schedules executeBindings, which clears the bits and, if any of
 * the three is set, re-reads the string and sets the text. The LiveData is observed as local field
 * 0.
 */
package com.obvador.platform.view.product.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.product.detail.DataBindingVariables;

public class PromotionViewBindingImpl extends PromotionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public PromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PromotionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. Slot 1 is the text view and slot 0 is the container.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.promotionText.setTag(null);
        this.promotionContainer.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings sets the text even when no model is ever
        // supplied.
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
        if (DataBindingVariables.viewModel == variableId) {
            setViewModel((com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind. A null model is accepted; the next rebind then registers
     * no LiveData and sets the text from a null string.
     */
    public void setViewModel(com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPromotionText((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPromotionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelPromotionText, int fieldId) {
        // Only a change reported with the all id (0) sets bit 0x1; any other field id returns
        // false.
        if (fieldId == DataBindingVariables.all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromotionTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPromotionText = null;
        java.lang.String viewModelPromotionTextValue = null;
        com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelPromotionText = viewModel.getPromotion();
                    }
                    // With no model, null is registered in slot 0, which drops any earlier
                    // observation and leaves the value null.
                    updateLiveDataRegistration(0, viewModelPromotionText);


                    if (viewModelPromotionText != null) {
                        viewModelPromotionTextValue = viewModelPromotionText.getValue();
                    }
                    viewModelPromotionTextGetValue = viewModelPromotionTextValue;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionText, viewModelPromotionTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
