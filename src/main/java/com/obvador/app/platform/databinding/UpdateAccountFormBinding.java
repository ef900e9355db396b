/*
 * Abstract base for the account update form. It exposes the save button, the validating scroll
 * view and the included user-information binding, and holds the UpdateAccountContract.
 * EditAccountBinding fills the views from slots 4, 2 and 5 and sets viewModel in its setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.account.update.UpdateAccountContract;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class UpdateAccountFormBinding extends ViewDataBinding {

    /**
     * An included binding. EditAccountBinding registers it as a child and forwards invalidation,
     * the lifecycle owner and execution to it.
     */
    public final UpdateAccountBinding userInformationBinding;

    public final Button saveButton;

    public final FormValidatorScrollView scrollView;

    /**
     * Null until set. EditAccountBinding reads it in executeBindings and handleClick, and both
     * handle null.
     */
    protected UpdateAccountContract viewModel;

    protected UpdateAccountFormBinding(Object bindingComponent, View root, int localFieldCount, Button saveButton, FormValidatorScrollView scrollView,
                                       UpdateAccountBinding userInformationBinding) {
        // The views are stored as handed in, in parameter order.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.scrollView = scrollView;
        this.userInformationBinding = userInformationBinding;
    }
}
