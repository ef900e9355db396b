/*
 * Abstract holder for a country switcher screen: it stores the recycler view passed in by a
 * subclass. It declares two setters, one for a MessageView system model and one for the switcher
 * view model, matching its two protected fields.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountrySwitcherViewModel;
import com.obvador.app.platform.presentation.system.MessageView;

public abstract class CountrySwitcherBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected MessageView mSystemModel;
    protected CountrySwitcherViewModel mViewModel;

    protected CountrySwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
            super(_bindingComponent, _root, _localFieldCount 
            );
        this.recyclerView = recyclerView;
    }
    public abstract void setSystemModel(MessageView systemModel);

    public abstract void setCountrySwitcherViewModel(CountrySwitcherViewModel countrySwitcherViewModel);
}
