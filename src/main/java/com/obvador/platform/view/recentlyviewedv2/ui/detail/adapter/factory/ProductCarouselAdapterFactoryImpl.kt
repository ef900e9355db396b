/*
 * Builds the product card adapter by pairing the injected holder factory with the click callback
 * each caller supplies.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.factory

import android.view.View
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.factory.ProductCardItemViewHolderFactory
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.ListDiffAdapter
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.ProductCarouselAdapter

class ProductCarouselAdapterFactoryImpl(private val uiProductCardItemViewHolderFactory: ProductCardItemViewHolderFactory) : ProductCarouselAdapterFactory {

    /**
     * A new instance is returned on every call, so each RecyclerView gets its own adapter and list
     * state. The return type exposes only ListDiffAdapter, not the concrete class.
     */
    override fun createAdapter(productCarouselItemClick: (ProductCard, View) -> Unit): ListDiffAdapter<ProductCard,
            BaseProductCarouselViewHolder> {
        return ProductCarouselAdapter(uiProductCardItemViewHolderFactory, productCarouselItemClick)
    }
}
