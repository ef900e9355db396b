/*
 * Declares how a holder for an applied voucher row is created from an inflated view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.PromoViewHolderBase

interface PromoViewHolderFactory {
    fun createViewHolder(view: View): PromoViewHolderBase
}
