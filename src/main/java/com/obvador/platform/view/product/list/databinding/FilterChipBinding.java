/*
 * Binds a SelectionChipViewModel to a single chip, whose text follows the view model's title
 * LiveData. Setting the view model or a change of that LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock and, for any set
 * bit, rereads the title and sets the chip text. The chip view and the mViewModel field are
 * inherited from ChipBaseBinding.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FilterChipBinding extends ChipBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: chip label data, 0x2: view model, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public FilterChipBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // There is one view slot, index 0, which the private constructor casts to the Chip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private boolean onChangeChipLabelData(LiveData<String> chipLabelData, int fieldId) {
        // Only a change of the LiveData's own value (field ALL) sets bit 0x1 and returns true, so
        // that a rebind is scheduled.
        if (fieldId == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough: every bit falls within mask 0x7, so the next pass rereads
            // the title and resets the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChipLabelData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> chipLabelData = null;
        java.lang.String chipLabelDataE = null;
        com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel viewModel = this.mViewModel;

        // All three bits lead to the same work. Example: a new view model gives 0x2, and 0x2 & 0x7
        // is nonzero, so slot 0 is re-registered on the new title LiveData and its current value
        // is passed to setText; that value is null if the view model or LiveData is missing.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read chipLabelData
                    chipLabelData = viewModel.getTitle();
                }
                updateLiveDataRegistration(0, chipLabelData);

                if (chipLabelData != null) {
                    // read chipLabelData.getValue()
                    chipLabelDataE = chipLabelData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, chipLabelDataE);
        }
    }

    private FilterChipBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
        , (com.google.android.material.chip.Chip) bindings[0]
        );
        this.chip.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the chip text.
        invalidateAll();
    }
}
