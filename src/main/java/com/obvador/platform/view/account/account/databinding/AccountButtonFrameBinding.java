/*
 * Binds a root FrameLayout containing a Button, with an AccountLogoutViewModel that is stored but
 * never read. There are no LiveData slots and executeBindings only clears the dirty flags, so
 * setting or replacing the model leaves the views as they are. The constructor maps both views,
 * clears the root's tag and queues one pass that does nothing but reset the flags.
 */
package com.obvador.platform.view.account.account.databinding;

import com.obvador.platform.view.account.account.BindingVariables;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AccountButtonFrameBinding extends AccountButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block: the button's layout id maps to index 1 of the bindings array,
     * after the root at index 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout frame;

    static {
        sViewsWithIds.put(com.obvador.platform.view.account.account.AccountLayoutIds.button, 1);
    }

    public AccountButtonFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.obvador.platform.view.account.account.BindingVariables.viewModelVariable == variableId) {
            setViewModel((com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the model; no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.obvador.platform.view.account.account.viewmodel.AccountLogoutViewModel ViewModel) {
        this.viewModel = ViewModel;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

   @Override
   protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
    }

    /**
     * bindings holds two views from mapBindings: index 0 is the root frame and index 1 is the
     * button found through its id.
     */
    private AccountButtonFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Button) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
