/*
 * Holds typed references to the views of the cart screen layout and to the cart page view model
 * bound to them. Nothing here reads the presenter or changes the views. A concrete subclass maps
 * the layout and passes each view to the constructor in the declared order.
 */
package com.obvador.app.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.presentation.cart.CartPageViewModel;
import com.obvador.app.client.view.cart.HotTopicCheckoutPanelView;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.checkout.cart.ui.ShimmerCartView;

public abstract class CartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final HotTopicCheckoutPanelView checkoutPanel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final ShimmerCartView shimmerCart;
    @NonNull
    public final RecyclerView cartList;
    @NonNull
    public final PoqSwipeRefreshLayout refreshLayout;
    @NonNull
    public final EmptyScreen emptyScreen;
    @NonNull
    public final TextView subtotalText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ErrorScreen errorScreen;
    @Bindable
    protected CartPageViewModel mPresenter;

    protected CartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HotTopicCheckoutPanelView checkoutPanel, CoordinatorLayout coordinatorLayout, ShimmerCartView shimmerCart,
        RecyclerView cartList, PoqSwipeRefreshLayout refreshLayout, EmptyScreen emptyScreen, TextView subtotalText,
        TextView totalText, ErrorScreen errorScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutPanel = checkoutPanel;
        this.coordinatorLayout = coordinatorLayout;
        this.shimmerCart = shimmerCart;
        this.cartList = cartList;
        this.refreshLayout = refreshLayout;
        this.emptyScreen = emptyScreen;
        this.subtotalText = subtotalText;
        this.totalText = totalText;
        this.errorScreen = errorScreen;
    }
}
