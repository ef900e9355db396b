/*
 * Declares how a holder for the add-voucher form row is created from an inflated view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.VoucherViewHolder

interface VoucherViewHolderFactory {
    fun createViewHolder(view: View): VoucherViewHolder
}
