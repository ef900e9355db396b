/*
 * Binds a login card that includes the login-input layout and forwards a LoginViewModel to that
 * included binding. Setting the view model marks a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock and passes the model down when it or a full
 * invalidation is pending. It then runs the included binding's pending work on every pass.
 * Invalidation, pending checks and the lifecycle owner are all passed on to the included binding.
 */
package com.obvador.app.platform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvador.app.platform.BindingVariables;
import com.obvador.app.platform.LayoutIds;
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;

public class LoginInfoBinding extends LoginViewBinding {

    /**
     * View 0, the card, hosts the login-input layout, which mapBindings returns at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"login_info_input_view_content"}, new int[]{1}, new int[]{LayoutIds.login_info_input_view_content});
        sViewsWithIds = null;
    }

    private final CardView cardView;
    /**
     * Dirty bits are 1 from onChangeLoginField, 2 for a new view model and 4 for full
     * invalidation. The constructor's invalidateAll replaces -1 with 4.
     */
    private long dirtyFlags = -1;

    public LoginInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoginInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (LoginInfoInputViewContentBinding) bindings[1]);
        setContainedBinding(this.headerBinding);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 0. A catch-all change sets bit 1, which matches no mask in
     * executeBindings, so the following pass only runs the included binding's pending work.
     */
    private boolean onChangeLoginField(LoginInfoInputViewContentBinding loginInfoInputViewContentBinding, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted. Other ids return false so the caller can tell the
        // variable was not consumed.
        if (BindingVariables.viewModel != variableId) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginField((LoginInfoInputViewContentBinding) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // Mask 6 covers a new view model (2) or full invalidation (4), so a pass with only bit 1
        // set skips the hand-off.
        if ((dirtyFlags & 6) != 0) {
            this.headerBinding.setViewModel(viewModel);
        }
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down keeps the included binding on the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
