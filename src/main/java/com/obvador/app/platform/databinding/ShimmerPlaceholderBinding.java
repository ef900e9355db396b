/*
 * Binds a static shimmer placeholder layout that has no variables and no observables. The
 * dirty-flag cycle is kept so that hasPendingBindings reports true until the first executeBindings
 * pass clears the single invalidation bit.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholderBinding extends EmptyBindingBase {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ShimmerFrameLayout mShimmerView;
    private final LinearLayout mRootLayout;


    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ShimmerPlaceholderBinding(DataBindingComponent bindingComponent, View root,
            Object[] views) {
        // Zero observable slots, so onFieldChange has no cases to handle.
        super(bindingComponent, root, 0
        );

        mShimmerView = (ShimmerFrameLayout) views[0];
        mShimmerView.setTag(null);
        mRootLayout = (LinearLayout) views[1];
        mRootLayout.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so nothing is stored, and the method returns true for any id.
        boolean variableSet = true;

        return variableSet;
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
            // Bit 1 is the only flag, and it stays set until executeBindings runs.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flag under the lock is all that ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
