/*
 * Declares how a caller gets a product card list adapter, supplying the click callback the adapter
 * hands to the cards it binds.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.factory

import android.view.View
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.adapter.viewholder.BaseProductCarouselViewHolder
import com.obvador.platform.view.recentlyviewedv2.ui.detail.adapter.ListDiffAdapter

/**
 * Holds product carousel adapter factory.
 */
interface ProductCarouselAdapterFactory {

    fun createAdapter(itemClickListener: (ProductCard, View) -> Unit): ListDiffAdapter<ProductCard, BaseProductCarouselViewHolder>
}
