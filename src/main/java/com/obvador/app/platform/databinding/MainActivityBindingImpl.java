/*
 * Connects the main activity layout to MainActivityBinding by finding four views by id and passing
 * them to the base constructor. The view model is stored but drives no views. There are no
 * observable slots, setViewModel neither sets a dirty bit nor requests a rebind, and
 * executeBindings only clears the dirty flags.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.presentation.main.viewmodel.MainViewModelContract;

public class MainActivityBindingImpl extends MainActivityBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the five-slot bindings array; slot 0 is left for the root
        // frame layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obvador.app.platform.R.id.toolbar, 1);
        sViewsWithIds.put(com.obvador.app.platform.R.id.contentContainer, 2);
        sViewsWithIds.put(com.obvador.app.platform.R.id.bottomNavigation, 3);
        sViewsWithIds.put(com.obvador.app.platform.R.id.fragmentContainer, 4);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange. The slot order
        // differs from the parameter order: the content container is slot 2 but the first
        // argument, and the toolbar is slot 1 but the last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {

            setViewModel((MainViewModelContract) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }

        return variableSet;
    }

    public void setViewModel(MainViewModelContract ViewModel) {
        // Only the reference is stored; because executeBindings reads nothing, changing the view
        // model has no visible effect.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings returns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
