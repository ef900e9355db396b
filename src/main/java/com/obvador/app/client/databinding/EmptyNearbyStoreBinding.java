/*
 * Holds the views of the nearby-store screen, an EmptyScreen and a RecyclerView under a root
 * LinearLayout, with no variables or observed data. Construction maps the views by id and marks
 * the binding dirty. executeBindings only clears that flag, because nothing is bound.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.boxlunch.android.R;
import com.obvador.core.ui.view.screen.EmptyScreen;

public class EmptyNearbyStoreBinding extends NearbyStoresBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public EmptyNearbyStoreBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root layout, and 1 and 2 filled through the id table built in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyNearbyStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because this layout observes no fields.
        super(bindingComponent, root, 0
                , (EmptyScreen) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Maps R.id.empty_screen and R.id.nearby_store_list to slots 1 and 2, which the
        // constructor casts to EmptyScreen and RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_screen, 1);
        sViewsWithIds.put(R.id.nearby_store_list, 2);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted even though none is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the flag that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
