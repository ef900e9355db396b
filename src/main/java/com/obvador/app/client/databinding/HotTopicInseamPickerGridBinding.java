/*
 * Base binding for a grid picker layout: a container holding title, label and value texts above a
 * RecyclerView of options. It also holds two bindable variables, a title string and a
 * FormListViewModel, which HotTopicInseamPickerGridBindingImpl fills through setHint and
 * setViewModel.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class HotTopicInseamPickerGridBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout pickerContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final RecyclerView optionsList;
    /**
     * The subclass reads this on every binding pass and uses it as the format pattern for both the
     * title and the value texts.
     */
    @Bindable
    protected String title;
    @Bindable
    protected FormListViewModel pickerViewModel;

    protected HotTopicInseamPickerGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout pickerContainer
        , TextView titleText
        , TextView labelText
        , TextView valueText
        , RecyclerView optionsList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerContainer = pickerContainer;
        this.titleText = titleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.optionsList = optionsList;
    }
}
