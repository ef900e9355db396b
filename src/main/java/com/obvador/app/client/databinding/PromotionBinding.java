/*
 * Concrete data binding that writes the String held in a promotion view model's LiveData into the
 * title TextView. Both setViewModel and a change in that LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears those bits, re-reads the LiveData,
 * registers it again as local field 0 and sets the text. Bit 0x1 marks the promotion value, 0x2
 * the view model and 0x4 a full invalidation.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel;

public class PromotionBinding extends ProductPromotionBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    public PromotionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 2 views, which the private constructor casts by index: 0
        // to the FrameLayout container and 1 to the title TextView.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // A local field count of 1 matches the single LiveData registered at id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (FrameLayout) bindings[0]
        );
        this.titleText.setTag(null);
        this.promotionContainer.setTag(null);
        setRootTag(root);
        // Called last, after the tags are cleared and the root tag is set, so the first
        // executeBindings sees bit 0x4 and binds the title once.
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (21 == variableId) {
            setViewModel((PromotionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask tested in executeBindings, so the next pass reads the
            // new model's promotion LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(LiveData<String> ViewModelData, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and asks for no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelData = null;
        java.lang.String viewModelDataValue = null;
        com.obvador.platform.view.product.promotion.viewmodel.PromotionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.promotion
                viewModelData = viewModel.getPromotion();
            }
            // Runs even when the model is null, so the LiveData observed before is unregistered;
            // in that case the title text is set to null.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.promotion.getValue()
                viewModelDataValue = viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelDataValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.promotion
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
