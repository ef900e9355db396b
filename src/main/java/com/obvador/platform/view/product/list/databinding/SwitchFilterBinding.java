/*
 * Abstract holder for a switch filter row: a container, a label and a switch, plus the
 * ToggleFilterViewModel a subclass binds. The constructor only stores the views.
 */
package com.obvador.platform.view.product.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchFilterBinding extends ViewDataBinding {

    protected com.obvador.platform.view.product.filters.viewmodel.ToggleFilterViewModel viewModel;
    public final LinearLayout container;
    public final TextView label;
    public final SwitchCompat toggle;

    /**
     * The parameter order is label, container, switch, which differs from the field order; a
     * subclass must pass the views this way.
     */
    protected SwitchFilterBinding(final Object _bindingComponent, final View _root,
                                  final int _localFieldCount
            , final TextView label
            , final LinearLayout container
            , final SwitchCompat toggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.toggle = toggle;
    }

}
