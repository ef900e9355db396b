/*
 * Base for the multi-selection filter row binding. It keeps the item list, summary layout, summary
 * text and apply button from the inflated layout in final fields set once by the constructor, and
 * a MultiSelectionViewModel field that the subclass assigns and reads while binding.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel;

public abstract class ItemFilterMultiSelectionBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout summaryLayout;
    public final TextView summaryText;
    public final Button applyButton;

    protected MultiSelectionViewModel mViewModel;

    protected ItemFilterMultiSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, LinearLayout summaryLayout, TextView summaryText, Button applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.summaryLayout = summaryLayout;
        this.summaryText = summaryText;
        this.applyButton = applyButton;
    }
}
