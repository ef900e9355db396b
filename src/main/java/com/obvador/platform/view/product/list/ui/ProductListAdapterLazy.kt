/*
 * Builds the product list adapter from a ProductListAdapterFactory resolved through Koin, and
 * passes navigateToProductDetail as the callback.
 */
package com.obvador.platform.view.product.list.ui

import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.adapter.factory.ProductListAdapterFactory
import com.obvador.platform.view.product.list.model.ProductListItem
import org.koin.core.component.KoinScopeComponent

internal class ProductListAdapterLazy(private val view: PoqProductListView) :
    (() -> BaseProductListAdapter<ProductListItem>) {
    override fun invoke(): BaseProductListAdapter<ProductListItem> {
        // The factory comes from the view's scope if the view is a KoinScopeComponent, or else
        // from the root scope. The bound reference reads view.navigator once, when invoke runs.
        return (if (view is KoinScopeComponent) view.scope else view.getKoin().scopeRegistry.rootScope)
            .get<ProductListAdapterFactory>(ProductListAdapterFactory::class, null, null)
                .create(view.navigator::navigateToProductDetail)
    }
}
