/*
 * Binds a frame layout that holds the countries recycler view, which has no expressions of its
 * own. The list view model is accepted and stored in the inherited field, while executeBindings
 * only clears the pending flags.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.BR;
import com.obvador.app.platform.R;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel;

public class CountrySwitcherFrameBinding extends CountrySwitcherListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at slot 1; slot 0 is the root frame.
        sViewsWithIds.put(R.id.countries_recycler_view, 1);
    }
    // views
    @NonNull
    private final FrameLayout container;

    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public CountrySwitcherFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountrySwitcherFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable fields, so the local field count is 0.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only the viewModel id is taken; other ids return false so the caller knows they went
            // unused.
            setListViewModel((CountryListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable CountryListViewModel ListViewModel) {
        // Stores the view model without a dirty bit or a rebind, since no view here reads it.
        this.mViewModel = ListViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero marker only; it makes hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass just clears the flags.
            mDirtyFlags = 0;
        }
    }
}
