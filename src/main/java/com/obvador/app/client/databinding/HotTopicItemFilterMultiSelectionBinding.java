/*
 * Holds the views of a multi-selection filter item (a RecyclerView, a container, a title text and
 * an apply button) along with a MultiSelectionViewModel variable that has no setter in this class.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HotTopicItemFilterMultiSelectionBinding extends ViewDataBinding {

    // views
    public final Button applyButton;
    public final LinearLayout container;
    public final TextView titleText;
    // variables
    protected com.obvador.platform.view.product.filters.viewmodel.MultiSelectionViewModel filtersViewModel;
    // views
    public final RecyclerView recyclerView;

    /**
     * Arguments arrive in a different order from the field declarations, recycler view first and
     * apply button last, so callers must follow the parameter order.
     */
    protected HotTopicItemFilterMultiSelectionBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, LinearLayout container, TextView titleText, Button applyButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
        this.titleText = titleText;
        this.applyButton = applyButton;
    }

}
