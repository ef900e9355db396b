/*
 * Fallback holder for custom wishlist rows: its bind does nothing, so the row shows its inflated
 * layout unchanged.
 */
package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

open class DefaultCustomItemViewHolder(view: View) : CustomItemViewHolder(view) {

    override fun bind(customWishlistItem: WishlistEntry.CustomWishlistItem) {
        // Do nothing by default
    }
}
