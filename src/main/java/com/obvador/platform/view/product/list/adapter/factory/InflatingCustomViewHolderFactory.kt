/*
 * Creates custom cells by inflating the layout named by ProductListLayoutIds.customItem and
 * wrapping it in a CustomItemViewHolder, whose bind step does nothing.
 */
package com.obvador.platform.view.product.list.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.list.ProductListLayoutIds
import com.obvador.platform.view.product.list.adapter.viewholder.CustomItemViewHolder
import com.obvador.platform.view.product.list.adapter.viewholder.CustomViewHolder

/**
 * [InflatingCustomViewHolderFactory] [CustomViewHolderFactory] implementation that inflates its view
 */
class InflatingCustomViewHolderFactory : CustomViewHolderFactory {

    /**
     * viewType is ignored, so every custom cell gets the same layout. Passing parent supplies its
     * layout params, while attachToRoot is false because RecyclerView attaches holder views
     * itself.
     */
    override fun create(parent: ViewGroup, viewType: Int): CustomViewHolder =
        CustomItemViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(parent.context.resources.getResourceId(ProductListLayoutIds.customItem), parent, false)
        )
}
