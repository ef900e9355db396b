/*
 * Holds direct references to the views of an account editing form: first name, last name, email,
 * phone and password text fields, each with a matching TextInputLayout, plus a terms checkbox, a
 * save button and a FormValidatorScrollView. A subclass receives the inflated views through the
 * constructor and implements setViewModel to attach an EditAccountContract.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.client.presentation.editaccount.EditAccountContract;
import com.obvador.app.platform.view.common.FormValidatorScrollView;

public abstract class HotTopicActivityEditAccountContentBinding extends ViewDataBinding {

    public final Button saveButton;
    public final EditText firstNameEdit;
    public final TextInputLayout firstNameLayout;
    public final EditText lastNameEdit;
    public final TextInputLayout lastNameLayout;
    public final EditText emailEdit;
    public final TextInputLayout emailLayout;
    public final EditText phoneEdit;
    public final TextInputLayout phoneLayout;
    public final EditText passwordEdit;
    public final TextInputLayout passwordLayout;
    public final FormValidatorScrollView formScrollView;
    public final CheckBox termsCheckBox;
    /**
     * Holds no value until a subclass assigns it; setViewModel is the only entry point declared
     * here for supplying it.
     */
    protected EditAccountContract mViewModel;

    /**
     * Each view argument is stored unchanged in its final field, so the caller decides once which
     * view each field refers to; the first three arguments pass straight to ViewDataBinding.
     */
    protected HotTopicActivityEditAccountContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, EditText firstNameEdit, TextInputLayout firstNameLayout, EditText lastNameEdit, TextInputLayout lastNameLayout, EditText emailEdit, TextInputLayout emailLayout, EditText phoneEdit, TextInputLayout phoneLayout, EditText passwordEdit, TextInputLayout passwordLayout, FormValidatorScrollView formScrollView, CheckBox termsCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.firstNameEdit = firstNameEdit;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEdit = lastNameEdit;
        this.lastNameLayout = lastNameLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.passwordEdit = passwordEdit;
        this.passwordLayout = passwordLayout;
        this.formScrollView = formScrollView;
        this.termsCheckBox = termsCheckBox;
    }
    /**
     * Abstract, so each concrete binding decides how the view model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(EditAccountContract viewModel);
}
