/*
 * Exposes the submit button, name inputs, check boxes, scroll view and opt-in layout of the second
 * registration step, plus the presenter bound to them. Only storage happens here; a subclass maps
 * the layout and reads mPresenter when binding.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.common.FormValidatorScrollView;
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel3;

public abstract class RegisterStep2Binding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText firstNameInput;
    @NonNull
    public final EditText lastNameInput;
    @NonNull
    public final FormValidatorScrollView formScrollView;
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final RelativeLayout optInLayout;
    @NonNull
    public final CheckBox newsletterCheckBox;
    @Bindable
    protected RegisterStep2ViewModel3 mPresenter;

    /**
     * The two EditText and two CheckBox arguments share types, so the call order must match
     * exactly or inputs would be wired to the wrong views with no compile error.
     */
    protected RegisterStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, EditText firstNameInput, EditText lastNameInput,
        FormValidatorScrollView formScrollView, CheckBox termsCheckBox, RelativeLayout optInLayout,
        CheckBox newsletterCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.formScrollView = formScrollView;
        this.termsCheckBox = termsCheckBox;
        this.optInLayout = optInLayout;
        this.newsletterCheckBox = newsletterCheckBox;
    }
}
