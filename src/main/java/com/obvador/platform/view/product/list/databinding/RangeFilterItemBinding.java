/*
 * Binds a PriceRangeViewModel to a range filter row, but only through the reset button. Its
 * enabled state follows the view model's range-enabled LiveData, and a click calls reset on the
 * view model; the slider and labels are found and stored but not bound here. Setting the view
 * model or a change of that LiveData sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears them under the lock, and it attaches the click listener only on
 * a full invalidate.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class RangeFilterItemBinding extends RangeFilterBinding implements com.obvador.platform.view.product.list.generated.callback.ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views that have ids are found by id into slots 2 to 5; the root and the reset
     * button, slots 0 and 1, are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.obvador.platform.view.product.list.ProductListIds.valueLabel, 2);
        sViewsWithIds.put(com.obvador.platform.view.product.list.ProductListIds.minLabel, 3);
        sViewsWithIds.put(com.obvador.platform.view.product.list.ProductListIds.maxLabel, 4);
        sViewsWithIds.put(com.obvador.platform.view.product.list.ProductListIds.rangeSlider, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback3;

    // 0x1: enabled data, 0x2: view model, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public RangeFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Six view slots: 0 root layout, 1 reset button, 2 value label, 3 min label, 4 max label,
        // 5 slider, matching the private constructor's casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeEnabledData(LiveData<Boolean> enabledData, int fieldId) {
        // Only a change of the LiveData's own value (field ALL) sets bit 0x1; returning true tells
        // the base binding to schedule a rebind.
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
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel) {
        this.viewModel = viewModel;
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
    public final void onItemClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is copied to a local before the null check, so a concurrent setViewModel
        // cannot clear it in between. A click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.reset();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 matches both the 0x7 and 0x4 masks, so the next pass rebinds the enabled
            // state and reattaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledDataJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<Boolean> enabledData = null;
        java.lang.Boolean enabledDataE = null;
        com.obvador.platform.view.product.filters.viewmodel.PriceRangeViewModel viewModel = this.viewModel;

        // Example: when only the LiveData fires, the flags are 0x1, which lies within 0x7, so the
        // enabled state is reread; 0x1 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read enabledData
                        enabledData = viewModel.getRangeEnabled();
                    }
                    // Keeps slot 0 observing whichever LiveData the current view model returns.
                    updateLiveDataRegistration(0, enabledData);

                    if (enabledData != null) {
                        // read enabledData.getValue()
                        enabledDataE = enabledData.getValue();
                    }
                // a missing value unboxes to false
                enabledDataJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabledDataE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.resetButton.setEnabled(enabledDataJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.resetButton.setOnClickListener(mCallback3);
        }
    }

    private RangeFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.slider.RangeSlider) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags of the two tag-found views, then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.resetButton.setTag(null);
        setRootTag(root);
        mCallback3 = new com.obvador.platform.view.product.list.generated.callback.ClickCallback(this, 1);
        // Marks everything dirty so the first pass sets the button's enabled state and its
        // listener.
        invalidateAll();
    }
}
