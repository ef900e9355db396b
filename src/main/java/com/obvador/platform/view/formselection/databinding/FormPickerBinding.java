/*
 * Abstract binding for the form picker list layout. It holds the container, label and
 * RecyclerView, plus two bound variables that FormPickerBindingImpl reads when it rebinds.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class FormPickerBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView label;

    public final RecyclerView list;

    /**
     * Format string for the label; FormPickerBindingImpl passes it to String.format together with
     * the selected value.
     */
    protected String title;

    protected FormListViewModel viewModel;

    protected FormPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, TextView label, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.list = list;
    }
}
