/*
 * Wraps a layout with no bound variables or observed values: the constructor locates the root
 * LinearLayout, the empty screen and the pinned-section list, and a binding pass only clears the
 * dirty flags.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AllStoreListBindingImpl extends HotTopicFragmentAllStoresBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Both child views are found by id only. They fill indices 1 and 2 after the root at 0,
        // which gives the total of 3 passed to mapBindings.
        sViewsWithIds.put(com.boxlunch.android.R.id.empty_screen, 1);
        sViewsWithIds.put(com.boxlunch.android.R.id.all_store_list, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public AllStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AllStoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (de.halfbit.pinnedsection.PinnedSectionListView) bindings[2]
            , (com.obvador.core.ui.view.screen.EmptyScreen) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags. After it,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
