/*
 * Abstract base for the wishlist screen binding that holds final references to its empty, error,
 * shimmer, list and refresh views, plus the bound view model. A subclass resolves the views from
 * the layout and passes them in, then assigns viewModel and drives the updates.
 */
package com.obvador.wishlist.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.platform.presentation.wishlist.viewModel.WishlistScreenViewModel;
import com.obvador.app.platform.view.common.PoqSwipeRefreshLayout;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.wishlist.ui.ShimmerWishlistView;

public abstract class WishlistScreenBaseBinding extends ViewDataBinding {

    public final EmptyScreen emptyScreen;
    public final ErrorScreen errorScreen;
    public final ShimmerWishlistView shimmerWishlist;
    public final RecyclerView recyclerView;
    public final PoqSwipeRefreshLayout refreshLayout;
    /**
     * Set by the subclass when a view model is bound and read on each binding pass and each
     * refresh; it may be null.
     */
    protected WishlistScreenViewModel viewModel;

    protected WishlistScreenBaseBinding(final Object bindingComponent,final View root,final int localFieldCount,
                                        final EmptyScreen emptyScreen,
                                        final ErrorScreen errorScreen,
                                        final ShimmerWishlistView shimmerWishlist,
                                        final RecyclerView recyclerView,
                                        final PoqSwipeRefreshLayout refreshLayout) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.emptyScreen = emptyScreen;
        this.errorScreen = errorScreen;
        this.shimmerWishlist = shimmerWishlist;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
