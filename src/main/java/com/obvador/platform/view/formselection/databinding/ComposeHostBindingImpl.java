/*
 * Concrete binding for the ComposeView host layout. The constructor maps the single view, clears
 * its tag and schedules one rebind. There are no variables and no observed fields, so
 * executeBindings only clears the dirty flag.
 */
package com.obvador.platform.view.formselection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeHostBindingImpl extends ComposeHostBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bit 0x1 marks a pending rebind; the constructor's call to invalidateAll replaces this
     * all-ones starting value.
     */
    private long mDirtyFlags = -1L;

    public ComposeHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 1 matches the single ComposeView read back from objects[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private ComposeHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0,
                (ComposeView) objects[0]);
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Reports every id as handled while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that invalidateAll uses to set it, so
        // hasPendingBindings returns false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
