/*
 * Declares how a holder for voucher title rows is created from an inflated view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.ItemViewHolderBase

interface ItemViewHolderFactory {
    fun createViewHolder(view: View): ItemViewHolderBase
}
