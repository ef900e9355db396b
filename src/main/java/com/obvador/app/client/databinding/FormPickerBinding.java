/*
 * The protected constructor hands the component, root and field count to ViewDataBinding, then
 * keeps each given view in a final field for direct access by the concrete binding and its
 * callers.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel;

/**
 * Abstract binding for a form picker: five labels above a list of options. Both viewModel and
 * title are binding variables.
 */
public abstract class FormPickerBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    /**
     * Nothing in this class sets an adapter or items on this list.
     */
    public final androidx.recyclerview.widget.RecyclerView optionsList;
    // variables
    protected FormListViewModel viewModel;
    /**
     * A plain String rather than an observable type, so this class registers no listener for
     * changes to it.
     */
    protected java.lang.String title;

    /**
     * Five TextView arguments in a row: passing them in another order still compiles but fills the
     * wrong label fields.
     */
    protected FormPickerBinding(final Object bindingComponent, View root, final int localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.widget.TextView labelOne
            , android.widget.TextView labelTwo
            , android.widget.TextView labelThree
            , android.widget.TextView labelFour
            , android.widget.TextView labelFive
            , androidx.recyclerview.widget.RecyclerView optionsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.optionsList = optionsList;
    }

}
