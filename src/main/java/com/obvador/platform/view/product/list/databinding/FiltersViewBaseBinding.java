/*
 * Base for the filters screen binding. It keeps the container, divider, list and apply button
 * taken from the inflated layout in final fields set once by the constructor, and a
 * FiltersViewModel field that the subclass assigns.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.product.filters.viewmodel.FiltersViewModel;

public abstract class FiltersViewBaseBinding extends ViewDataBinding {

    public final FrameLayout layoutContainer;
    public final View divider;
    public final RecyclerView recyclerView;
    public final Button applyButton;

    protected FiltersViewModel mViewModel;

    protected FiltersViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layoutContainer, View divider, RecyclerView recyclerView, Button applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
    }
}
