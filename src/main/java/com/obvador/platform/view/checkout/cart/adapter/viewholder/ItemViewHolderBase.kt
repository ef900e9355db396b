/*
 * Defines the RecyclerView holder type for voucher title rows, each bound to one VoucherTitleItem.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.model.CartListItem

abstract class ItemViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(cartItem: CartListItem.VoucherTitleItem)
}
