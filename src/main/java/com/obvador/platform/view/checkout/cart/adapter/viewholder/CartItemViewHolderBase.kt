/*
 * Sets the contract for cart line rows: a RecyclerView holder that can show one CartLine.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.model.CartListItem

abstract class CartItemViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(cartItem: CartListItem.CartLine)
}
