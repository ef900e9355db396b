/*
 * Abstract base for picker price row bindings: it holds final references to the row's
 * LinearLayout, four TextViews and price view, plus a protected FormPickerViewModel field that
 * subclasses set and read while binding.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.core.ui.view.price.PoqPriceView;

public abstract class PickerPriceBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final PoqPriceView priceView;
    protected com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel viewModel;

    /**
     * Each view is stored exactly as passed, so the subclass's argument order alone decides which
     * tagged view lands in which field.
     */
    protected PickerPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout rootLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView
            , TextView fourthTextView, PoqPriceView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.priceView = priceView;
    }
}
