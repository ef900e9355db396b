/*
 * Holds the three views of a checkbox filter row (a container, a checkbox and a label) and the
 * MultiSelectionItemViewModel that a subclass binds to them; the constructor only stores the views
 * it receives.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFilterBinding extends ViewDataBinding {

    protected com.obvador.platform.view.product.filters.viewmodel.MultiSelectionItemViewModel viewModel;
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final LinearLayout container;
    public final TextView label;

    /**
     * The subclass finds the views and passes them in; _localFieldCount tells the base binding how
     * many observed fields to reserve slots for.
     */
    protected CheckBoxFilterBinding(final Object _bindingComponent, final View _root,
                                    final int _localFieldCount
            , final androidx.appcompat.widget.AppCompatCheckBox checkBox
            , final LinearLayout container
            , final TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.container = container;
        this.label = label;
    }

}
