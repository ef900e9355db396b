/*
 * Holds final references to the views of a hot topic product list screen: error, empty, shimmer
 * loading and no-search-result screens, a RecyclerView, a ComposeView and a nested product list
 * binding used as footer. The class is abstract, so a concrete binding maps the inflated layout,
 * passes these views in once and fills the protected toolbar and viewModel variables.
 */
package com.obvador.app.client.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvador.app.client.view.productlist.HotTopicNoSearchResultView;
import com.obvador.core.ui.view.screen.EmptyScreen;
import com.obvador.core.ui.view.screen.ErrorScreen;
import com.obvador.platform.view.product.list.ui.ShimmerProductListView;

public abstract class HotTopicProductListBinding extends ViewDataBinding {

    // views
    public final ErrorScreen errorScreen;
    /**
     * An included layout's own binding rather than a plain View, so the footer's inner views are
     * reached through it.
     */
    public final ProductListBinding footer;
    public final ShimmerProductListView shimmerList;
    public final EmptyScreen emptyScreen;
    public final HotTopicNoSearchResultView noSearchResultView;
    // variables
    protected Toolbar toolbar;
    protected com.obvador.platform.view.product.list.viewmodel.ProductListViewModelContract viewModel;
    // views
    public final RecyclerView recyclerView;
    public final ComposeView composeView;

    /**
     * Arguments are assigned by name, not by position, so footer comes last here although it is
     * declared earlier; localFieldCount goes unchanged to ViewDataBinding as the number of
     * observable slots this binding can register.
     */
    protected HotTopicProductListBinding(Object bindingComponent, View root, int localFieldCount
            , ErrorScreen errorScreen, ShimmerProductListView shimmerList, EmptyScreen emptyScreen
            , HotTopicNoSearchResultView noSearchResultView, RecyclerView recyclerView
            , ComposeView composeView, ProductListBinding footer) {
        super(bindingComponent, root, localFieldCount);
        this.errorScreen = errorScreen;
        this.shimmerList = shimmerList;
        this.emptyScreen = emptyScreen;
        this.noSearchResultView = noSearchResultView;
        this.recyclerView = recyclerView;
        this.composeView = composeView;
        this.footer = footer;
    }

}
