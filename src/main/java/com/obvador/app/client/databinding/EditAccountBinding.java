/*
 * Abstract binding for an account editing screen that holds a nested binding for the form content,
 * a progress bar and an EditAccountContract variable for subclasses to set.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.presentation.editaccount.EditAccountContract;

public abstract class EditAccountBinding extends ViewDataBinding {

    // views
    public final HotTopicActivityEditAccountContentBinding accountForm;
    public final android.widget.ProgressBar progressBar;
    // variables
    protected EditAccountContract viewModel;

    protected EditAccountBinding(final Object bindingComponent, View root, final int localFieldCount
            , HotTopicActivityEditAccountContentBinding accountForm
            , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        // accountForm is itself a binding, so the form's views are reached through it rather than
        // as fields of this class.
        this.accountForm = accountForm;
        this.progressBar = progressBar;
    }

}
