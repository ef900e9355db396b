/*
 * Declares the seven views of the search action bar and its SearchView model.
 * ActionbarSearchComponentBindingImpl supplies the views from its mapped-bindings array and
 * implements setSearchViewModel. ActivitySearchBindingImpl keeps the included action bar under
 * this type and passes its own search model down through that abstract setter.
 */
package com.obvador.search.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.obvador.app.platform.view.search.SearchView;

public abstract class ActionbarSearchComponentBaseBinding extends ViewDataBinding {

    public final LinearLayout layoutContainer;

    public final View spacer;

    public final Toolbar toolbar;

    public final ComposeView composeView;

    public final ImageView clearIcon;

    public final LinearLayout searchBar;

    public final EditText searchInput;

    /**
     * Read on each rebind for the scanner and clear-icon visibility, and on each text change to
     * forward the query; null until a model is set.
     */
    protected SearchView searchViewModel;

    protected ActionbarSearchComponentBaseBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, LinearLayout layoutContainer, View spacer,
                                                  Toolbar toolbar, ComposeView composeView, ImageView clearIcon,
                                                  LinearLayout searchBar, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.spacer = spacer;
        this.toolbar = toolbar;
        this.composeView = composeView;
        this.clearIcon = clearIcon;
        this.searchBar = searchBar;
        this.searchInput = searchInput;
    }

    /**
     * Sets the search view model.
     *
     * @param searchViewModel SearchView
     */
    public abstract void setSearchViewModel(SearchView searchViewModel);
}
