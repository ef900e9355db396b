/*
 * Declares the binding for the Bopis stores screen. It holds its views, the values it displays and
 * abstract setters that a concrete subclass implements. It also provides factories that inflate
 * the fragment_bopis_stores layout. The constructor only stores the views it is handed and passes
 * the component, root and field count on to ViewDataBinding.
 */
package com.obvador.app.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BopisStoresFragmentBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.obvador.core.ui.view.screen.EmptyScreen emptyScreen;
    /**
     * Every view field is final and set once by the constructor; statusBinding is a nested
     * FormInputBinding rather than a plain view.
     */
    public final com.obvador.core.ui.view.screen.ErrorScreen errorScreen;
    public final com.obvador.app.client.view.product.bopis.BopisStoresHeaderView storesHeader;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView storesList;
    public final FormInputBinding statusBinding;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final View bottomDivider;

    // variables
    protected String mEmptyMessage;
    /**
     * These protected values are stored by the subclass's implementations of the abstract setters
     * below.
     */
    protected String mErrorMessage;
    protected String mTitle;
    protected com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel mViewModel;

    // methods
    public abstract void setEmptyMessage(@Nullable String emptyMessage);
    public abstract void setErrorMessage(@Nullable String errorMessage);
    public abstract void setTitle(@Nullable String subtitle);
    public abstract void setViewModel(@Nullable com.obvador.app.client.view.product.bopis.viewmodel.BopisStoresViewModel viewModel);
    
    protected BopisStoresFragmentBinding(Object bindingComponent, View root, int localFieldCount,
        com.obvador.core.ui.view.screen.EmptyScreen emptyScreen,
        com.obvador.core.ui.view.screen.ErrorScreen errorScreen,
        com.obvador.app.client.view.product.bopis.BopisStoresHeaderView storesHeader,
        android.widget.ProgressBar progressBar,
        androidx.recyclerview.widget.RecyclerView storesList,
        FormInputBinding statusBinding,
        androidx.appcompat.widget.Toolbar toolbar,
        View bottomDivider) {

        // The subclass chooses localFieldCount, which sizes the base class's observer slots.
        super(bindingComponent, root, localFieldCount);

        this.emptyScreen = emptyScreen;
        this.errorScreen = errorScreen;
        this.storesHeader = storesHeader;
        this.progressBar = progressBar;
        this.storesList = storesList;
        this.statusBinding = statusBinding;
        this.toolbar = toolbar;
        this.bottomDivider = bottomDivider;
    }


    public static BopisStoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one
        // has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static BopisStoresFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for that layout as this type.
        return androidx.databinding.ViewDataBinding.<BopisStoresFragmentBinding>inflateInternal(inflater, com.boxlunch.android.R.layout.fragment_bopis_stores, root,
            attachToRoot, bindingComponent);
    }
}
