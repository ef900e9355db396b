/*
 * Base class for the add-to-cart layout's binding. It exposes the add-to-cart button and a plain
 * Button as public views. It also holds the AddToCartFormViewModel, which the generated subclass
 * assigns in setViewModel and reads each time it rebinds.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton;
import com.obvador.platform.view.formselection.addtocart.viewmodel.AddToCartFormViewModel;

public abstract class AddToCartWithQuantityPickerBinding extends ViewDataBinding {
    protected AddToCartFormViewModel viewModel;
    public final PoqAddToCartButton addToCartButton;
    public final Button button;

    protected AddToCartWithQuantityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PoqAddToCartButton addToCartButton, Button button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.button = button;
    }
}
