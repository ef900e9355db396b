/*
 * Declares the data binding for one list row that holds a single LinearLayout. The binding also
 * carries a protected AddressFieldErrors view model field, which subclasses fill in when the
 * variable is bound.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one LinearLayout bound to an AddressFieldErrors view model.
 */
public abstract class HotTopicSuggestedAddressesItemViewBinding extends ViewDataBinding {

    // views
    public final LinearLayout layout;
    // variables
    protected com.obvador.app.client.presentation.addressbook.viewmodel.AddressFieldErrors viewModel;

    protected HotTopicSuggestedAddressesItemViewBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
    }

}
