package com.obvador.platform.view.product.list.adapter.factory

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * [ProductListAdapterFactory] is a Factory for the [BaseProductListAdapter] creation.
 */
interface ProductListAdapterFactory {

    /**
     * Creates a [BaseProductListAdapter].
     *
     * @param navigateToProductDetailAction Navigation callback for product detail
     * @return The [BaseProductListAdapter]
     */
    fun create(navigateToProductDetailAction: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit): BaseProductListAdapter<ProductListItem>
}
