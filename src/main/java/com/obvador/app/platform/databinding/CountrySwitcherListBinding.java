/*
 * Abstract base for a binding around a list. It exposes the recycler view as a public final field
 * and keeps the list view model in a protected field that the subclass's setListViewModel writes.
 */
package com.obvador.app.platform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryListViewModel;

public abstract class CountrySwitcherListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected CountryListViewModel mViewModel;

    protected CountrySwitcherListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(@Nullable CountryListViewModel viewModel);
}
