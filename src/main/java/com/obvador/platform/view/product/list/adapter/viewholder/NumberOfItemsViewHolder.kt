package com.obvador.platform.view.product.list.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The [RecyclerView.ViewHolder] that defines the number of items cell.
 *
 * @param view  The holding view
 */
abstract class NumberOfItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Holds the number of items
     *
     * @param numberOfItems The number of products
     */
    abstract fun bindNumberOfItems(numberOfItems: Int)
}
