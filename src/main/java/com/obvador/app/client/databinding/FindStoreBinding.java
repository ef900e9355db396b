/*
 * Binds a store list layout that has no bound expressions: it only looks up nine views by ID and
 * hands them to the parent class. invalidateAll sets one dirty bit and requests a rebind.
 * executeBindings clears that bit without touching any view, and hasPendingBindings reports only
 * on that bit.
 */
package com.obvador.app.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;

public class FindStoreBinding extends FavoriteStoresFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts; every view is found by its ID and placed in slots 1 to 8,
        // with the root layout in slot 0.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(com.boxlunch.android.R.id.list_wrapper, 1);
        viewIds.put(com.boxlunch.android.R.id.search_zip_code_bar_container, 2);
        viewIds.put(com.boxlunch.android.R.id.search_stores, 3);
        viewIds.put(com.boxlunch.android.R.id.search_stores_clear_button, 4);
        viewIds.put(com.boxlunch.android.R.id.store_list, 5);
        viewIds.put(com.boxlunch.android.R.id.find_store_progress_bar, 6);
        viewIds.put(com.boxlunch.android.R.id.error_screen, 7);
        viewIds.put(com.boxlunch.android.R.id.empty_screen, 8);
    }

    private final ConstraintLayout rootLayout;

    public FindStoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private FindStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero observable slots, onFieldChange returns false and no LiveData or observable
        // can request a rebind.
        super(bindingComponent, root, 0
            , (EmptyScreen) bindings[8]
            , (ErrorScreen) bindings[7]
            , (ProgressBar) bindings[6]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Cuts the all-ones initial flags down to the single bit 0x1, which keeps
        // hasPendingBindings true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored here, and every id, known or not, reports true.
        boolean variableSet = true;
            return variableSet;
    }

    // the layout has no bound expressions, so only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
