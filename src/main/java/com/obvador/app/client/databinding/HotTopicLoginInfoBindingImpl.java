/*
 * Wraps a CardView around an included login-input layout and passes the LoginViewModel down to
 * that inner binding. Pending checks, invalidation and the lifecycle owner are all forwarded to
 * contentView. Every pass ends by running contentView's pending bindings, so the included layout
 * updates within this binding's passes.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HotTopicLoginInfoBindingImpl extends LoginContentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One include: the root at index 0 contains hot_topic_login_info_input_view_content, whose
        // binding lands at index 1. The size 2 covers both entries, matching the 2 passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"hot_topic_login_info_input_view_content"},
                        new int[] {1}, new int[] {com.boxlunch.android.R.layout.hot_topic_login_info_input_view_content});
        sViewsWithIds = null;
    }
    private final androidx.cardview.widget.CardView mboundView0;

    public HotTopicLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HotTopicLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot, used for the included binding in onFieldChange.
        super(bindingComponent, root, 1
            , (com.obvador.app.client.databinding.LoginInputBinding) bindings[1]
            );
        // Marks contentView as contained in this binding, so its updates run from this outer
        // binding's passes.
        setContainedBinding(contentView);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
        if (contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 hits the 0x6 mask, so the view model is passed down again. contentView is
                // invalidated too so that it also rebinds in full.
                mDirtyFlags = 0x4L;
        }
        contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setLoginViewModel((com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel LoginViewModel) {
        this.viewModel = LoginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so both the outer and the included binding use one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        contentView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludedBinding(com.obvador.app.client.databinding.LoginInputBinding includedBinding, int fieldId) {
        // A change reported by the included binding with fieldId 0 sets 0x1. That bit is outside
        // 0x6, so the resulting pass only runs contentView's pending bindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedBinding((com.obvador.app.client.databinding.LoginInputBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel loginViewModel = this.viewModel;

        // 0x6 is a new view model (0x2) or full invalidation (0x4). For example, after
        // setLoginViewModel only 0x2 is set, so setViewModel runs once with the new value.
        if ((dirtyFlags & 0x6L) != 0) {

                this.contentView.setViewModel(loginViewModel);
        }
        // Runs on every pass regardless of flags, so pending work inside the included layout is
        // done in the same pass.
        ViewDataBinding.executeBindingsOn(contentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): loginViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
