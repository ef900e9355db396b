/*
 * Base for a binding whose layout exposes one Material Chip, fixed at construction, plus a
 * SelectionChipViewModel field that subclasses can set.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel;

public abstract class ChipBaseBinding extends ViewDataBinding {

    public final Chip chip;

    protected SelectionChipViewModel mViewModel;

    protected ChipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
}
