/*
 * Shows the quantity LiveData of an add-to-cart product view model as text in the quantity picker
 * grid. setViewModel and quantity changes set dirty bits and request a rebind. executeBindings
 * snapshots and clears those bits, re-registers the quantity LiveData as local field 0 and writes
 * its value as a string.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.boxlunch.android.R;
import com.obvador.app.client.view.formselection.addtocart.viewmodel.HotTopicAddToCartProductViewModel;

public class QuantityFormPickerBindingImpl extends QuantityFormPickerBinding {
    /**
     * Bit 1 is a quantity change, 2 a new view model and 4 a full invalidation; -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public QuantityFormPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the grid at 0, the quantity text at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the quantity LiveData registered in executeBindings; nothing else is
        // observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeQuantity((LiveData) object, fieldId);
    }

    private boolean onChangeQuantity(LiveData<Integer> liveData, int fieldId) {
        // Field id 0 means the value changed; bit 1 lies within mask 7, so the text is redrawn on
        // the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted; a value of another type throws ClassCastException.
        if (21 != variableId) {
            return false;
        }
        setViewModel((HotTopicAddToCartProductViewModel) variable);
        return true;
    }

    public void setViewModel(HotTopicAddToCartProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String viewModelQuantityGetValueJavaLangString = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HotTopicAddToCartProductViewModel viewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any change rereads the quantity.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Integer> viewModelQuantity;
            if (viewModel != null) {
                viewModelQuantity = viewModel.getQuantity();
            } else {
                viewModelQuantity = null;
            }
            // Registering keeps quantity changes flowing into onFieldChange, and a new view model
            // swaps which LiveData is watched.
            updateLiveDataRegistration(0, viewModelQuantity);
            Integer viewModelQuantityGetValue;
            if (viewModelQuantity != null) {
                viewModelQuantityGetValue = viewModelQuantity.getValue();
            } else {
                viewModelQuantityGetValue = null;
            }
            // A null view model, LiveData or value leaves the string null, which is passed to
            // setText as is. Example: value 3 gives the text "3".
            if (viewModelQuantityGetValue != null) {
                viewModelQuantityGetValueJavaLangString = viewModelQuantityGetValue.toString();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.quantityFormPickerGridQuantity, viewModelQuantityGetValueJavaLangString);
        }
    }

    private QuantityFormPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed local field, the quantity. The title in slot 2 is found by id, so it
        // has no tag to clear.
        super(bindingComponent, root, 1, (TextView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.quantityFormPickerGridQuantity.setTag(null);
        this.quantityFormPickerGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.quantity_form_picker_grid_title, 2);
    }
}
