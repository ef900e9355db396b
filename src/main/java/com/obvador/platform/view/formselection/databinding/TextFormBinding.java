/*
 * Abstract binding for a text form section. It holds the label, container and hint views, plus a
 * title string and a FormSectionTextViewModel that TextFormBindingImpl applies on each rebind.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.text.viewmodel.FormSectionTextViewModel;

public abstract class TextFormBinding extends ViewDataBinding {

    public final TextView label;

    public final LinearLayout container;

    public final TextView hint;

    /**
     * TextFormBindingImpl copies this into the hint text as it is; the picker bindings instead use
     * their title as a format string.
     */
    protected String title;

    protected FormSectionTextViewModel viewModel;

    protected TextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, LinearLayout container, TextView hint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.container = container;
        this.hint = hint;
    }
}
