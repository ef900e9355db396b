/*
 * Binds the cart badge view model to the badge text view. Dirty bits in mDirtyFlags record what
 * changed, and requestRebind schedules executeBindings. That pass re-reads the count and visible
 * LiveData, re-registers their observers in slots 0 and 1, and writes the text and visibility.
 * LiveData changes come back through onFieldChange, which sets the matching bit. The flags are
 * only read and written while synchronized on the binding.
 */
package com.obvador.cartbadge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.cartbadge.BR;
import com.obvador.cartbadge.R;

/**
 * Binding with two observed LiveData of the badge view model: the count text in slot 0 and its
 * visibility in slot 1.
 */
public class CartMenuItemViewBindingImpl extends CartMenuItemViewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cart image is found by view id, at index 1; the root and the badge count are
        // found by their binding tags.
        sViewsWithIds.put(R.id.cartImage, 1);
    }

    public CartMenuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bindings: index 0 is the root, 1 the cart image and 2 the badge count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CartMenuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, one per LiveData slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find these views are cleared once mapBindings has run, and setRootTag
        // then tags the root with this binding.
        this.cartBadgeCount.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads both LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means "all", 0x4 the view model, 0x2 the visible and 0x1 the count LiveData.
                mDirtyFlags = 0x8L;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel) variable);
        }
        else {
            // Unknown variable ids are not handled here, and the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads both LiveData and
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the count LiveData registered in executeBindings, and slot 1 is the
            // visible one.
            case 0 :
                return onChangeViewModel(0x1L, fieldId);
            case 1 :
                return onChangeViewModel(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(long flag, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id leaves the flags alone and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during this pass sets fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelCount = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.String viewModelCountGetValue = null;
        boolean viewModelVisibleGetValue = false;
        com.obvador.platform.cartbadge.viewmodel.CartBadgeViewModel viewModel = mViewModel;

        // 0xd is all, view model or count (0x8|0x4|0x1); a change to visible alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // With no view model the LiveData stays null, so slot 0 is unregistered and
                    // the text becomes null.
                    viewModelCount = viewModel.getCount();
                }
                // Registration replaces whatever LiveData slot 0 observed before.
                updateLiveDataRegistration(0, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGetValue = viewModelCount.getValue();
                }
        }
        // 0xe is all, view model or visible (0x8|0x4|0x2).
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelVisible = viewModel.getVisible();
                }
                updateLiveDataRegistration(1, viewModelVisible);
                if (viewModelVisible != null) {
                    // safeUnbox turns a null value into false, so an unset visible hides the
                    // badge.
                    viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible.getValue());
                }
        }
        // Both writes use the same masks as the reads above, so each view property changes only
        // when its source was re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartBadgeCount, viewModelCountGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // GONE rather than INVISIBLE, so the hidden badge takes no space in the layout.
            this.cartBadgeCount.setVisibility(viewModelVisibleGetValue ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
