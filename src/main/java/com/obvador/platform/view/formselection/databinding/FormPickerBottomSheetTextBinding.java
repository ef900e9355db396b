/*
 * Base class for the bottom-sheet text picker layout's binding. It exposes the layout's TextView
 * and RecyclerView and holds the text and FormListViewModel variables. The generated subclass
 * stores both variables but only draws the text into a view.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class FormPickerBottomSheetTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final RecyclerView recyclerView;
    protected String text;
    protected FormListViewModel viewModel;

    protected FormPickerBottomSheetTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

}
