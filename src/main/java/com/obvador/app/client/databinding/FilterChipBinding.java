/*
 * Holds the Chip view for a filter-chip layout, plus a protected SelectionChipViewModel field that
 * has no setter here and must be assigned by a subclass.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import com.google.android.material.chip.Chip;

public abstract class FilterChipBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final Chip chip;

    // variables
    protected com.obvador.platform.view.product.filters.viewmodel.SelectionChipViewModel viewModel;
    
    protected FilterChipBinding(Object bindingComponent, View root, int localFieldCount,
        Chip chip) {

        super(bindingComponent, root, localFieldCount);

        this.chip = chip;
    }

}
