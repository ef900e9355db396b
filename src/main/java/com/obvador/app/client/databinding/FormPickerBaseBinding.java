/*
 * Keeps the container and label views of a form picker layout plus its picker view model. The
 * constructor passes the slot count to the base binding and stores both views, and a subclass
 * holds all binding logic.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormPickerViewModel;

public abstract class FormPickerBaseBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView label;
    /**
     * Protected so a subclass can set and read it when binding; nothing in this class touches it.
     */
    @Bindable
    protected FormPickerViewModel mViewModel;

    protected FormPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }
}
