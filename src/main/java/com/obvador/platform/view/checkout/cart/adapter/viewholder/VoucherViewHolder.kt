/*
 * Defines the RecyclerView holder type for the add-voucher row, which VoucherFormViewHolder
 * implements for one AddVoucherItem.
 */
package com.obvador.platform.view.checkout.cart.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.checkout.cart.model.CartListItem

abstract class VoucherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(voucherItem: CartListItem.AddVoucherItem)
}
