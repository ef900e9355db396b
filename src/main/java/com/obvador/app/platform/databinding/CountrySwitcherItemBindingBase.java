/*
 * Abstract base for a country list item layout that exposes its name TextView and holds a
 * selection flag and a CountryItemViewModel, each set through an abstract setter.
 */
package com.obvador.app.platform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;

public abstract class CountrySwitcherItemBindingBase extends ViewDataBinding {

    public final TextView nameText;

    /**
     * A boxed Boolean, so besides true and false it can hold null, which is also its starting
     * value.
     */
    protected Boolean selected;

    protected CountryItemViewModel viewModel;

    protected CountrySwitcherItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(CountryItemViewModel viewModel);
}
