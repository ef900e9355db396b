/*
 * Keeps a filter screen's container, divider, list and apply button as final fields. It also has a
 * protected FiltersScreenViewModel slot that no code here assigns or reads.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.product.filters.viewmodel.FiltersScreenViewModel;

public abstract class ProductFiltersBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Button applyButton;

    protected FiltersScreenViewModel viewModel;

    @NonNull
    public final RecyclerView filterList;

    @NonNull
    public final View divider;

    /**
     * The order here (container, divider, filterList, applyButton) differs from the field
     * declarations. Only the divider slot is a plain View and accepts any view, so it is the one a
     * misordered call could fill wrongly without a compile error.
     */
    protected ProductFiltersBinding(Object obj, View view, int localFieldCount, @NonNull FrameLayout container, @NonNull View divider,
            @NonNull RecyclerView filterList, @NonNull Button applyButton) {
        super(obj, view, localFieldCount);
        this.container = container;
        this.divider = divider;
        this.filterList = filterList;
        this.applyButton = applyButton;
    }

}
