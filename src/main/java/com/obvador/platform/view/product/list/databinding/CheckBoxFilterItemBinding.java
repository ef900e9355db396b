/*
 * Binds a MultiSelectionItemViewModel to a checkbox filter row: the label text and the checkbox
 * state follow two LiveData values from the view model, and user toggles go back through
 * setChecked. Setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits are set. The checked-change listener is attached only on a full invalidate, which the
 * constructor triggers once.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class CheckBoxFilterItemBinding extends CheckBoxFilterBinding implements com.obvador.platform.view.product.list.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    // 0x1: checked data, 0x2: label data, 0x4: view model, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public CheckBoxFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three view slots: 0 is the container, 1 the checkbox and 2 the label, matching the casts
        // in the private constructor. With no includes and no id map, all three are found by their
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only a change of the LiveData's own value (field ALL) sets the checked bit; returning true
     * tells the base binding to schedule a rebind.
     */
    private boolean onChangeCheckedData(LiveData<Boolean> checkedData, int fieldId) {
        if (fieldId == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelData(LiveData<String> labelData, int fieldId) {
        if (fieldId == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.product.list.BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks 0xd and 0xe used in executeBindings, so a new view model
            // rereads both the checked and the label LiveData.
            mDirtyFlags |= 0x4L;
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
            // This assigns rather than ORs. Bit 0x8 alone matches every mask in executeBindings,
            // so the next pass rereads both values and reattaches the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration: 0 for checked data and 1
        // for label data. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckedData((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeLabelData((LiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is copied to a local first, so a concurrent setViewModel cannot null it
        // between the check and the call. With no view model, the user's toggle is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setChecked(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkedDataJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<Boolean> checkedData = null;
        java.lang.Boolean checkedDataE = null;
        androidx.lifecycle.LiveData<String> labelData = null;
        java.lang.String labelDataE = null;
        com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd means checked data, view model or full rebind. Example: if only the
                // label LiveData fired, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the checkbox is
                // skipped, while 0x2 & 0xe reaches the label path.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read checkedData
                            checkedData = viewModel.isChecked();
                        }
                        // Points observer slot 0 at whatever LiveData the current view model
                        // returns, so a replaced view model's data is still observed.
                        updateLiveDataRegistration(0, checkedData);

                        if (checkedData != null) {
                            // read checkedData.getValue()
                            checkedDataE = checkedData.getValue();
                        }
                    // a missing value unboxes to false
                    checkedDataJavaLangBooleanFalse = ViewDataBinding.safeUnbox(checkedDataE);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read labelData
                            labelData = viewModel.getTitle();
                        }
                        updateLiveDataRegistration(1, labelData);

                        if (labelData != null) {
                            // read labelData.getValue()
                            labelDataE = labelData.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The label text also becomes the checkbox's content description, so the box is
            // announced with its label.
            if(ViewDataBinding.getBuildSdkInt() >= 4){
                this.checkBox.setContentDescription(labelDataE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelDataE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedDataJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No InverseBindingListener is given, so the binding does no two-way update here; user
            // changes reach the view model only through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }

    private CheckBoxFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
        // Clears the tags mapBindings used to find these views, then tags the root with this
        // binding.
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        mCallback1 = new com.obvador.platform.view.product.list.generated.callback.CheckedChangeCallback(this, 1);
        invalidateAll();
    }
}
