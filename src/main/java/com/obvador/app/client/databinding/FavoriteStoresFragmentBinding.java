/*
 * Declares the binding for the favorite-stores screen. It holds final references to its empty and
 * error screens, progress bar, search filter row and favorites list, and adds inflate factories
 * for the hot_topic_fragment_favorite_stores layout. No bindable variables or setters are
 * declared, so the class only stores the views the subclass passes to its constructor.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FavoriteStoresFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.obvador.core.ui.view.screen.EmptyScreen emptyScreen;
    /**
     * searchInput, clearIcon and filterContainer make up the filter row; emptyContainer and
     * emptyScreen are separate views.
     */
    public final com.obvador.core.ui.view.screen.ErrorScreen errorScreen;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout filterContainer;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearIcon;
    public final android.widget.LinearLayout emptyContainer;
    public final androidx.recyclerview.widget.RecyclerView favoritesList;
    
    protected FavoriteStoresFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        com.obvador.core.ui.view.screen.EmptyScreen emptyScreen,
        com.obvador.core.ui.view.screen.ErrorScreen errorScreen,
        android.widget.ProgressBar progressBar,
        android.widget.LinearLayout filterContainer,
        android.widget.EditText searchInput,
        android.widget.ImageView clearIcon,
        android.widget.LinearLayout emptyContainer,
        androidx.recyclerview.widget.RecyclerView favoritesList) {

        // Views are stored exactly as passed, in constructor order, with no null checks.
        super(bindingComponent, root, localFieldCount);

        this.emptyScreen = emptyScreen;
        this.errorScreen = errorScreen;
        this.progressBar = progressBar;
        this.filterContainer = filterContainer;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.emptyContainer = emptyContainer;
        this.favoritesList = favoritesList;
    }


    public static FavoriteStoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Delegates using the default component, which is null unless DataBindingUtil was given
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FavoriteStoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // Returns the binding the library created for this layout, attached to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<FavoriteStoresFragmentBinding>inflateInternal(inflater, com.boxlunch.android.R.layout.hot_topic_fragment_favorite_stores, root,
            attachToRoot, bindingComponent);
    }
}
