package com.obvador.platform.view.product.list.adapter.factory

import android.view.ViewGroup
import com.obvador.platform.view.product.list.adapter.viewholder.CustomViewHolder

/**
 * [CustomViewHolderFactory] is interface that provides an anti-corruption layer
 * between the RecyclerView Adapters and software-specific custom view holders
 */
interface CustomViewHolderFactory {

    /**
     * Creates a [CustomViewHolder].
     *
     * @param parent The parent view
     * @param viewType The item view type
     *
     * @return The [CustomViewHolder]
     */
    fun create(parent: ViewGroup, viewType: Int): CustomViewHolder
}
