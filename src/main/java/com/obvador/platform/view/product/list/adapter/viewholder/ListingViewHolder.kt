package com.obvador.platform.view.product.list.adapter.viewholder

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * The [RecyclerView.ViewHolder] that defines a product cell.
 *
 * @param view  The holding view
 */
abstract class ListingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the product model
     *
     * @param uiListing The product to bind
     * @param state The [LazyListState] passed to the form picker
     */
    @OptIn(ExperimentalFoundationApi::class)
    abstract fun bindListing(uiListing: ProductListItem.UiListing, state: LazyListState)
}
