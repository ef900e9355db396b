/*
 * Declares the views and bound variables of a picker layout: a title text and a RecyclerView of
 * items inside a LinearLayout, kept as final references set once in the constructor.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class HotTopicFormPickerImageBinding extends ViewDataBinding {

    /**
     * Bound variables with no setter in this class; subclasses assign them.
     */
    protected String mTitle;
    protected FormListViewModel mViewModel;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final RecyclerView itemList;

    protected HotTopicFormPickerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView titleView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.itemList = itemList;
    }
}
