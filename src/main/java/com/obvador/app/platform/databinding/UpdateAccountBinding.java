/*
 * Declares the abstract binding for the update-account form: a layout with a title, first-name,
 * last-name and email fields each paired with its text-input layout, and an error text. It also
 * holds an UpdateAccountContract that a concrete subclass binds through setViewModel.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;

public abstract class UpdateAccountBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final TextView titleView;
    public final EditText firstNameField;
    public final TextInputLayout firstNameLayout;
    public final EditText lastNameField;
    public final TextInputLayout lastNameLayout;
    public final EditText emailField;
    public final TextInputLayout emailLayout;
    public final TextView errorText;

    protected UpdateAccountContract viewModel;

    /**
     * Only stores the given views. The three EditText, three TextInputLayout and two TextView
     * parameters share types, so their order must match the subclass's call or the wrong views are
     * wired.
     */
    protected UpdateAccountBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout layout, TextView titleView, EditText firstNameField, TextInputLayout firstNameLayout, EditText lastNameField, TextInputLayout lastNameLayout, EditText emailField, TextInputLayout emailLayout, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.titleView = titleView;
        this.firstNameField = firstNameField;
        this.firstNameLayout = firstNameLayout;
        this.lastNameField = lastNameField;
        this.lastNameLayout = lastNameLayout;
        this.emailField = emailField;
        this.emailLayout = emailLayout;
        this.errorText = errorText;
    }

    abstract public void setViewModel(UpdateAccountContract viewModel);
}
