/*
 * Binds a layout whose single view is a ComposeView, with no variables and nothing to push into
 * views, so a rebind just clears the dirty flag. The flag starts at -1, invalidateAll sets it to
 * 1, executeBindings sets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.obvador.platform.view.product.list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddToCartRequestDetailsButtonBinding extends ComposeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // bit 0: invalidate all
    private long mDirtyFlags = -1L;

    public AddToCartRequestDetailsButtonBinding(DataBindingComponent bindingComponent,
            View root) {
        // One binding slot: index 0 is the root, which the other constructor casts to ComposeView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AddToCartRequestDetailsButtonBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields are tracked, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]);
        // The view is already in the bindings array, so its tag is cleared.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing, so callers never get an unknown-variable
        // result from this binding.
        return true;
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
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
