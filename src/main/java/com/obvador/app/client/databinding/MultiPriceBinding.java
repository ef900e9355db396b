/*
 * Holds eleven price text views of a multi-price layout and the price view model contract bound to
 * them. The constructor passes the observable slot count to the base binding and stores each view
 * in its field. A subclass maps the layout and does the binding.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract;
import com.obvador.platform.core.ui.PriceTextView;

public abstract class MultiPriceBinding extends ViewDataBinding {

    @NonNull
    public final PriceTextView priceView;
    @NonNull
    public final PriceTextView regularPriceView;
    @NonNull
    public final PriceTextView memberPriceView;
    @NonNull
    public final PriceTextView finalPriceView;
    @NonNull
    public final PriceTextView savingsPriceView;
    @NonNull
    public final PriceTextView taxPriceView;
    @NonNull
    public final PriceTextView shippingPriceView;
    @NonNull
    public final PriceTextView totalPriceView;
    @NonNull
    public final PriceTextView subtotalPriceView;
    @NonNull
    public final PriceTextView installmentPriceView;
    @NonNull
    public final PriceTextView unitPriceView;
    /**
     * Typed as the price contract interface so any implementation can be bound; a subclass reads
     * it when binding.
     */
    @Bindable
    protected PriceViewModelContract mViewModel;

    /**
     * All eleven views share the PriceTextView type, so two swapped arguments would still compile
     * but show prices in the wrong views. The argument order must match the subclass's call.
     */
    protected MultiPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PriceTextView priceView, PriceTextView regularPriceView, PriceTextView memberPriceView,
        PriceTextView finalPriceView, PriceTextView savingsPriceView, PriceTextView taxPriceView,
        PriceTextView shippingPriceView, PriceTextView totalPriceView, PriceTextView subtotalPriceView,
        PriceTextView installmentPriceView, PriceTextView unitPriceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.regularPriceView = regularPriceView;
        this.memberPriceView = memberPriceView;
        this.finalPriceView = finalPriceView;
        this.savingsPriceView = savingsPriceView;
        this.taxPriceView = taxPriceView;
        this.shippingPriceView = shippingPriceView;
        this.totalPriceView = totalPriceView;
        this.subtotalPriceView = subtotalPriceView;
        this.installmentPriceView = installmentPriceView;
        this.unitPriceView = unitPriceView;
    }
}
