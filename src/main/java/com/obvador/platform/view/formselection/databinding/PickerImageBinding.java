/*
 * Abstract base for picker image bindings: it keeps a final ImageView reference and a protected
 * FormPickerViewModel field, and passes the component, root and local field count straight to
 * ViewDataBinding.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PickerImageBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel viewModel;

    protected PickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
