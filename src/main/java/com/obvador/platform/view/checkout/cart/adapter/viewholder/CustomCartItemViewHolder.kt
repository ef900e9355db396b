/*
 * Holds a custom cart row, and bind changes nothing, so the row keeps what its inflated layout
 * shows.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import com.obvador.platform.view.checkout.cart.model.CartListItem

open class CustomCartItemViewHolder(view: View) : CustomItemViewHolderBase(view) {
    override fun bind(customCartItem: CartListItem.CustomCartItem) {
    }
}
