/*
 * Abstract base for a product list layout binding. It holds the two buttons and the content layout
 * found at inflation as final fields. Storing the toolbar and the view model is left to a concrete
 * subclass through the two abstract setters.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ProductListBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final LinearLayout contentLayout;

    protected Toolbar mToolbar;

    protected com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract mViewModel;

    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button primaryButton, Button secondaryButton, LinearLayout contentLayout) {
        // The local field count is passed straight to ViewDataBinding, which uses it as the number
        // of observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setToolbar(Toolbar toolbar);

    public abstract void setViewModel(com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract viewModel);

}
