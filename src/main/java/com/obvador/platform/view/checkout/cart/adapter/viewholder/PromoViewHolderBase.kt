/*
 * Defines the RecyclerView holder type for applied voucher rows, each bound to one
 * AppliedVoucherItem.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.model.CartListItem

abstract class PromoViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(voucherItem: CartListItem.AppliedVoucherItem)
}
