/*
 * Inflates the placeholder layout for custom filter rows and wraps it in a PlaceholderViewHolder,
 * whose bind does nothing.
 */
package com.obvador.platform.view.product.filters.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.product.filters.adapter.viewholder.PlaceholderViewHolder
import com.obvador.platform.view.product.filters.adapter.viewholder.UiFilterViewHolder
import com.obvador.platform.view.product.list.ProductListLayoutIds

/**
 * Default view factory for [UiFilterViewHolder]s.
 * Creates a [PlaceholderViewHolder]
 */
class DefaultUiFilterViewHolderFactory : UiFilterViewHolderFactory {
    /**
     * viewType is ignored, so every custom view type gets the same placeholder layout.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): UiFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resources = parent.context.resources
        // The layout id is resolved from ProductListLayoutIds through the resources. attachToRoot
        // is false because RecyclerView attaches the view itself, while parent still supplies the
        // layout params.
        val view = inflater.inflate(resources.getResourceId(ProductListLayoutIds.uiFilterPlaceholderLayout), parent, false)
        return PlaceholderViewHolder(view)
    }
}
