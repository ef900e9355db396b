/*
 * Base class for the form picker grid layout's binding. It holds six views as public final fields:
 * a root LinearLayout, the title, subtitle, detail and action TextViews, and the item
 * RecyclerView. It also declares text and FormListViewModel variables for a subclass to set. The
 * constructor takes the views in a different order from the field declarations, so callers must
 * pass them as root, title, subtitle, detail, action, then list.
 */
package com.obvador.platform.view.formselection.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

public abstract class FormPickerGridBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView detailText;
    public final RecyclerView itemList;
    public final LinearLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    protected String text;
    protected FormListViewModel viewModel;

    protected FormPickerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rootLayout, TextView titleText, TextView subtitleText, TextView detailText,
                                    TextView actionText, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.itemList = itemList;
    }
}
