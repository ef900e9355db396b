/*
 * Abstract binding for a frame layout with a label, holding a FormPickerViewModel for a subclass
 * to bind. The constructor only stores the two views after the base setup.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;

public abstract class PickerFrameBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView label;

    protected FormPickerViewModel viewModel;

    protected PickerFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
}
