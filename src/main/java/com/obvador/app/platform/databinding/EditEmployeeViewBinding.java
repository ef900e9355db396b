/*
 * Abstract ViewDataBinding base that exposes views from an inflated layout: two EditTexts with
 * their TextInputLayout wrappers, a CardView, a LinearLayout container and a SwitchCompat. It also
 * holds an UpdateAccountContract variable. The constructor takes each view already resolved and
 * stores it in a public final field, so callers reach the views directly. Subclasses implement
 * setUpdateViewModel, with updateViewModel as the protected field for the value.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvador.app.platform.view.account.update.UpdateAccountContract;

public abstract class EditEmployeeViewBinding extends ViewDataBinding {

    public final EditText primaryEditText;

    public final TextInputLayout primaryInputLayout;

    public final CardView cardView;

    public final LinearLayout layoutContainer;

    public final SwitchCompat toggleSwitch;

    public final EditText secondaryEditText;

    public final TextInputLayout secondaryInputLayout;

    // variables
    protected UpdateAccountContract updateViewModel;

    /**
     * The arguments are assigned to fields in the declared order, so a subclass must pass each
     * view in exactly that position; no null checks are made here.
     */
    protected EditEmployeeViewBinding(Object bindingComponent, View root, int localFieldCount,
        EditText primaryEditText, TextInputLayout primaryInputLayout, CardView cardView, LinearLayout layoutContainer,
        SwitchCompat toggleSwitch, EditText secondaryEditText, TextInputLayout secondaryInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.primaryEditText = primaryEditText;
        this.primaryInputLayout = primaryInputLayout;
        this.cardView = cardView;
        this.layoutContainer = layoutContainer;
        this.toggleSwitch = toggleSwitch;
        this.secondaryEditText = secondaryEditText;
        this.secondaryInputLayout = secondaryInputLayout;
    }

    public abstract void setUpdateViewModel(UpdateAccountContract updateViewModel);
}
