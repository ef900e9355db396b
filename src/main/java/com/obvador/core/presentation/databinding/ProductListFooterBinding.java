/*
 * Abstract base binding for a product list footer layout. It holds a Button, a RecyclerView, a
 * LinearLayout and a TextView as final fields, plus two strings for a subclass to bind.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListFooterBinding extends ViewDataBinding {
    /**
     * Protected so a subclass can store and bind these values; nothing in this class reads them.
     */
    protected String mTitle;
    protected String mSubtitle;
    public final Button button;
    public final RecyclerView recyclerView;
    public final LinearLayout footerLayout;
    public final TextView emptyText;

    protected ProductListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.LinearLayout footerLayout
        , android.widget.TextView emptyText
    ) {
        // _localFieldCount goes straight to ViewDataBinding, and the four views are stored exactly
        // as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
        this.emptyText = emptyText;
    }
}
