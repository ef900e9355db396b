package com.obvador.platform.view.product.list.adapter.factory

import android.view.View
import com.obvador.platform.view.product.list.adapter.viewholder.NumberOfItemsViewHolder

/**
 * [NumberOfItemsViewHolderFactory] is interface that provides an anti-corruption layer
 * between the RecyclerView Adapters and software-specific models.
 */
interface NumberOfItemsViewHolderFactory {

    /**
     * Creates a [NumberOfItemsViewHolder].
     *
     * @param view The holding view
     *
     * @return The [NumberOfItemsViewHolder]
     */
    fun create(view: View): NumberOfItemsViewHolder
}
