package com.obvador.platform.view.product.list.adapter.factory

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.product.list.adapter.viewholder.ListingViewHolder

/**
 * [ListingViewHolderFactory] is interface that provides an anti-corruption layer
 * between the RecyclerView Adapters and software-specific models.
 */
interface ListingViewHolderFactory {

    /**
     * Creates a [ListingViewHolder].
     *
     * @param view The holding view
     * @param navigate A method that navigates to the product detail screen
     *
     * @return The [ListingViewHolder]
     */
    fun create(view: View, navigate: (Context, String, String, List<String>?, String?, List<Pair<View, String>>) -> Unit): ListingViewHolder
}
