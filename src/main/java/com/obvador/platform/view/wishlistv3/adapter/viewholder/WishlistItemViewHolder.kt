/*
 * Base for product rows. Subclasses render one WishlistEntry.WishlistItem in bind, which runs each
 * time the row is bound.
 */
package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

abstract class WishlistItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(wishlistItem: WishlistEntry.WishlistItem)
}
