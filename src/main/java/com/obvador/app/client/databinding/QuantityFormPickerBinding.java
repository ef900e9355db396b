/*
 * Holds the three views of a quantity picker grid and a slot for the add-to-cart view model, for a
 * concrete binding subclass to fill in and bind.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.client.view.formselection.addtocart.viewmodel.HotTopicAddToCartProductViewModel;

/**
 * Base of the quantity picker grid binding: the chosen quantity, the grid and its title, bound to
 * the add-to-cart view model from the subclass.
 */
public abstract class QuantityFormPickerBinding extends ViewDataBinding {

    @NonNull
    public final TextView quantityFormPickerGridQuantity;
    @NonNull
    public final LinearLayout quantityFormPickerGrid;
    @NonNull
    public final TextView quantityFormPickerGridTitle;

    /**
     * No code in this class writes this field, so it stays null until a subclass assigns it.
     */
    protected HotTopicAddToCartProductViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
     * subclass can register; the three views are stored exactly as passed, with no null checks.
     */
    protected QuantityFormPickerBinding(Object bindingComponent, View root, int localFieldCount,
            TextView quantityFormPickerGridQuantity, LinearLayout quantityFormPickerGrid,
            TextView quantityFormPickerGridTitle) {
        super(bindingComponent, root, localFieldCount);
        this.quantityFormPickerGridQuantity = quantityFormPickerGridQuantity;
        this.quantityFormPickerGrid = quantityFormPickerGrid;
        this.quantityFormPickerGridTitle = quantityFormPickerGridTitle;
    }
}
