/*
 * Keeps a material Chip's text in step with the title LiveData of a SelectionChipViewModel.
 * Setting the view model, a title change reported through onFieldChange, or invalidateAll each
 * mark mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the observer on the current title LiveData, and writes its value to the chip.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;

public class FilterChipBindingImpl extends FilterChipBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    static {
        // The layout has no included layouts and no id-mapped views, so mapBindings finds the chip
        // through its binding tag alone.
        includedLayouts = null;
        viewIds = null;
    }

    public FilterChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of one view, which the private constructor reads as the
        // chip at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private FilterChipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Chip) bindings[0]
            );
        // Clears the tag mapBindings used to find the chip; invalidateAll then forces a first pass
        // that writes the text even before any view model is set.
        this.chip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind; it replaces the initial all-ones value and falls
                // within the 0x7 mask executeBindings tests.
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
                // Slot 0 is the slot executeBindings registers the title LiveData in.
                return onChipLabelChanged((LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChipLabelChanged(LiveData<java.lang.String> ChipLabel, int fieldId) {
        // fieldId 0 means the LiveData value changed as a whole; only then is bit 0x1 set and true
        // returned so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (21 == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock the setters use, so a change arriving during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel viewModel = this.viewModel;
        long titleDirtyFlags = dirtyFlags & 0x7L;
        java.lang.String viewModelTitleGetValue = null;

        if (titleDirtyFlags != 0L) {
                LiveData<java.lang.String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                // Re-points slot 0 at the current title LiveData so a replaced view model stops
                // driving the chip; with no view model null is passed and the chip text becomes
                // null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                        viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        if (titleDirtyFlags != 0L) {

                TextViewBindingAdapter.setText(this.chip, viewModelTitleGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
