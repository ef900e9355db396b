/*
 * Binds the cart screen's views to a CheckoutCartViewModel through the Android data binding
 * library and declares the views and view model that a data binding subclass fills in and binds.
 */
package com.obvador.cart.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.core.ui.view.screen.UpdateScreen;
import com.obvador.platform.view.checkout.cart.ui.PoqCheckoutPanelView;
import com.obvador.platform.view.checkout.cart.ui.ShimmerCartView;
import com.obvador.platform.view.checkout.cart.viewmodel.CheckoutCartViewModel;

public abstract class CartBinding extends ViewDataBinding {

    public final PoqCheckoutPanelView checkoutPanel;

    public final ShimmerCartView shimmerCart;

    public final RecyclerView cartList;

    public final PoqSwipeRefreshLayout swipeRefresh;

    public final EmptyScreen emptyScreen;

    public final ErrorScreen errorScreen;

    public final UpdateScreen updateScreen;

    /**
     * Stores each view that the subclass has already found in the layout in its own final field.
     * The value i goes to ViewDataBinding as the number of LiveData observer slots, and
     * CartContentBinding passes 6 for it.
     */
    protected CartBinding(Object obj, View view, int i, PoqCheckoutPanelView poqCheckoutPanelView,
                          ShimmerCartView shimmerCartView,
                          RecyclerView recyclerView, PoqSwipeRefreshLayout poqSwipeRefreshLayout, EmptyScreen emptyScreen,
                          ErrorScreen errorScreen,
                          UpdateScreen updateScreen) {
        super(obj, view, i);
        this.checkoutPanel = poqCheckoutPanelView;
        this.shimmerCart = shimmerCartView;
        this.cartList = recyclerView;
        this.swipeRefresh = poqSwipeRefreshLayout;
        this.emptyScreen = emptyScreen;
        this.errorScreen = errorScreen;
        this.updateScreen = updateScreen;
    }

    /**
     * Stays null until a subclass's setViewModel assigns it. CartContentBinding checks it for null
     * before each use.
     */
    protected CheckoutCartViewModel viewModel;

}
