package com.obvador.platform.view.wishlistv3.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

/**
 * Base for rows showing a custom wishlist entry; bind is called on every reuse, so subclasses
 * should reset any view state they set.
 */
abstract class CustomItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds a [WishlistEntry.CustomWishlistItem] to this view holder. Subclasses
     * should override this method to update the corresponding views with the data from the
     * [WishlistEntry.CustomWishlistItem].
     *
     * @param[customWishlistItem] the [WishlistEntry.CustomWishlistItem] to bind to this view holder.
     */
    abstract fun bind(customWishlistItem: WishlistEntry.CustomWishlistItem)
}
