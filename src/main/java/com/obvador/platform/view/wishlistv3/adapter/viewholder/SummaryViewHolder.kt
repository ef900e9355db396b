/*
 * Base for summary rows. Subclasses render a WishlistEntry.NumberOfItems in bind, which runs each
 * time the row is bound.
 */
package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

abstract class SummaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(numberOfItems: WishlistEntry.NumberOfItems)
}
