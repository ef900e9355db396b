/*
 * Builds the product list adapter from three injected cell factories and a navigation callback.
 * Each create call reads the default product list settings. It then hands their three span counts,
 * the factories and the callback to a new ProductListAdapter, which it returns as a
 * BaseProductListAdapter of ProductListItem.
 */
package com.obvador.platform.view.product.list.adapter.factory

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.product.list.ProductListSettingsFactory
import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.adapter.ProductListAdapter
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * [DefaultProductListAdapterFactory] is an [ProductListAdapterFactory] implementation that creates [BaseProductListAdapter].
 *
 * @param listingViewHolderFactory The [ListingViewHolderFactory]
 * @param numberOfItemsFactory The [NumberOfItemsViewHolderFactory]
 * @param productListCustomViewHolderFactory The [CustomViewHolderFactory]
 */
class DefaultProductListAdapterFactory(
    private val listingViewHolderFactory: ListingViewHolderFactory,
    private val numberOfItemsFactory: NumberOfItemsViewHolderFactory,
    private val productListCustomViewHolderFactory: CustomViewHolderFactory
) : ProductListAdapterFactory {

    /**
     * Every call yields a new adapter, but all adapters made by this object share the same three
     * factory instances.
     */
    override fun create(
        navigateToProductDetailAction: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit
    ): BaseProductListAdapter<ProductListItem> {
        // Settings are read on each call rather than kept in a field, so each adapter takes the
        // values returned when it is created.
        val settings = ProductListSettingsFactory.defaultSettingsFactory()
        // Keep the span counts in the same listing, number-of-items, custom order as the factories
        // above.
        return ProductListAdapter(
            listingViewHolderFactory,
            numberOfItemsFactory,
            productListCustomViewHolderFactory,
            navigateToProductDetailAction,
            settings.listingSpanCount,
            settings.numberOfItemsSpanCount,
            settings.customSpanCount
        )
    }
}
