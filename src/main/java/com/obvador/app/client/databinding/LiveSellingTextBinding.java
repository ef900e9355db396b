/*
 * Concrete binding that shows the message LiveData of a LiveSellingMessageViewModel in a single
 * text view and follows its updates. setViewModel and invalidateAll set dirty bits and request a
 * rebind. executeBindings re-reads the view model, registers the current message LiveData in slot
 * 0 and writes its value. When that LiveData emits, onFieldChange sets bit 0x1 so the next pass
 * re-reads it.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class LiveSellingTextBinding extends LiveSellingHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 = message, 0x2 = viewModel
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.TextView titleView;

    public LiveSellingTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // One view is mapped: the root text view at bindings[0].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LiveSellingTextBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot that the message LiveData uses.
        super(bindingComponent, root, 1
        );
        // initialize components
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = false;
        // 21 is the only id accepted; other ids return false and leave the binding unchanged.
        if (21 == variableId) {
            setViewModel((com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies within the 0x7 mask, so a new view model re-registers its message LiveData
            // and rewrites the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is set by no other method, so it marks a full pass; it lies within 0x7, and the
            // assignment drops any bits already pending.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            // Slot 0 is the message LiveData registered in executeBindings; no other slot is
            // registered.
            case 0 :
                return onChangeViewModelName((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> object, int fieldId) {
        switch (fieldId) {

            // fieldId 0 is the id used for a LiveData value update; returning true makes
            // ViewDataBinding schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // viewModel.getMessage().getValue()
        java.lang.String viewModelMessageGetValue = null;
        // viewModel
        com.obvador.app.client.view.liveselling.viewmodel.LiveSellingMessageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel != null ? viewModel.getMessage() : null
            androidx.lifecycle.LiveData<java.lang.String> viewModelMessage1 = null;
            // A null view model leaves the LiveData null, which clears slot 0 and leaves the text
            // null.
            if (viewModel != null) {
                viewModelMessage1 = viewModel.getMessage();
            }
            // Registering before reading means later emissions reach onFieldChange; a different
            // LiveData from a new view model replaces the old registration in the same slot.
            updateLiveDataRegistration(0, viewModelMessage1);
            if (viewModelMessage1 != null) {
                viewModelMessageGetValue = viewModelMessage1.getValue();
            }
        }
        // Same mask as above, so the text is written whenever the value was re-read, null
        // included.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelMessageGetValue);
        }
    }
}
