/*
 * Declares the view fields and two variables for a data-binding layout that holds a ComposeView
 * and nine PriceTextView instances. The constructor passes the binding component, root and local
 * field count to ViewDataBinding and stores each view once, so none of the view fields can be
 * reassigned later.
 */
package com.obvador.core.presentation.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.obvador.platform.core.ui.PriceTextView;

public abstract class PriceTextBaseBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final PriceTextView priceView1;
    public final PriceTextView priceView2;
    public final PriceTextView priceView3;
    public final PriceTextView priceView4;
    public final PriceTextView priceView5;
    public final PriceTextView priceView6;
    public final PriceTextView priceView7;
    public final PriceTextView priceView8;
    public final PriceTextView priceView9;

    /**
     * Protected and assigned nowhere in this class, so it stays null until code outside this class
     * sets it.
     */
    protected com.obvador.core.presentation.viewmodel.price.PriceViewModelContract priceViewModel;
    /**
     * Boxed, so it can hold null as well as true and false.
     */
    protected Boolean flag;

    protected PriceTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ComposeView composeView, PriceTextView priceView1, PriceTextView priceView2,
                                   PriceTextView priceView3, PriceTextView priceView4, PriceTextView priceView5,
                                   PriceTextView priceView6, PriceTextView priceView7, PriceTextView priceView8,
                                   PriceTextView priceView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.priceView1 = priceView1;
        this.priceView2 = priceView2;
        this.priceView3 = priceView3;
        this.priceView4 = priceView4;
        this.priceView5 = priceView5;
        this.priceView6 = priceView6;
        this.priceView7 = priceView7;
        this.priceView8 = priceView8;
        this.priceView9 = priceView9;
    }
}
