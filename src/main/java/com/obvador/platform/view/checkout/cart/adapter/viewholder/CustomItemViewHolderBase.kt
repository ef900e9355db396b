/*
 * Defines the RecyclerView holder type for custom cart entries, each bound to one CustomCartItem.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.model.CartListItem

abstract class CustomItemViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(customCartItem: CartListItem.CustomCartItem)
}
