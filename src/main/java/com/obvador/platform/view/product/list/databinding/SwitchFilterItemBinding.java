/*
 * Binds a ToggleFilterViewModel to a switch filter row: the label shows the view model's title
 * LiveData, the switch's checked state follows its isEnabled LiveData, and user toggles go back
 * through setActive. Setters and observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and refreshes just the matching views.
 * The checked-change listener is attached only on a full invalidate, which the constructor
 * triggers once.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class SwitchFilterItemBinding extends SwitchFilterBinding implements com.obvador.platform.view.product.list.generated.callback.CheckedChangeCallback.CheckedChangeHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    // 0x1: label data, 0x2: enabled data, 0x4: view model, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public SwitchFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three view slots: 0 container, 1 label, 2 switch. All are found by binding tag, since no
        // ids or includes are given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeEnabledData(LiveData<Boolean> enabledData, int fieldId) {
        // Sets bit 0x2 when the enabled LiveData's own value changes (field ALL); returning true
        // schedules a rebind.
        if (fieldId == com.obvador.platform.view.product.list.BindingVariables.ALL) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelData(LiveData<String> labelData, int fieldId) {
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
            setViewModel((com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new view model rereads both the title
            // and the enabled LiveData.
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
            // This assigns rather than ORs. Bit 0x8 alone hits every mask in executeBindings, so
            // both values and the listener are redone.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Slot 0 holds the title LiveData and slot 1 the enabled LiveData, matching
        // updateLiveDataRegistration below. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelData((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeEnabledData((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemChecked(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The local copy keeps a concurrent setViewModel from nulling the field between the check
        // and the call. With no view model, the toggle is not forwarded.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setActive(callbackArg_1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits for another
        // rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledDataJavaLangBooleanFalse = false;
        java.lang.Boolean enabledDataE = null;
        androidx.lifecycle.LiveData<String> labelData = null;
        java.lang.String labelDataE = null;
        androidx.lifecycle.LiveData<Boolean> enabledData = null;
        com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd covers label, view model and full rebind. Example: if only the enabled
                // LiveData fired, the flags are 0x2; 0x2 & 0xd is 0, so the label is skipped,
                // while 0x2 & 0xe reaches the switch path.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read labelData
                            labelData = viewModel.getTitle();
                        }
                        // Points observer slot 0 at the title LiveData of the current view model.
                        updateLiveDataRegistration(0, labelData);

                        if (labelData != null) {
                            // read labelData.getValue()
                            labelDataE = labelData.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read enabledData
                            enabledData = viewModel.isEnabled();
                        }
                        // Slot 1 tracks the enabled LiveData, whose value sets the switch's
                        // checked state below.
                        updateLiveDataRegistration(1, enabledData);

                        if (enabledData != null) {
                            // read enabledData.getValue()
                            enabledDataE = enabledData.getValue();
                        }
                    // a missing value unboxes to false
                    enabledDataJavaLangBooleanFalse = ViewDataBinding.safeUnbox(enabledDataE);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelDataE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, enabledDataJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // No InverseBindingListener is given, so the binding does no two-way update of the
            // checked state; user changes reach the view model only through mCallback1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggle, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }

    private SwitchFilterItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
        this.label.setTag(null);
        this.container.setTag(null);
        // Clears the tags mapBindings used to find the three views, then tags the root with this
        // binding.
        this.toggle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.obvador.platform.view.product.list.generated.callback.CheckedChangeCallback(this, 1);
        // Runs last, so the first pass sets the label, the switch state and the listener.
        invalidateAll();
    }
}
