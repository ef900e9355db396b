/*
 * Declares how a holder for one cart line is built from an already inflated row view.
 */
package com.obvador.platform.view.checkout.cart.adapter.factory

import android.view.View
import com.obvador.platform.view.checkout.cart.adapter.viewholder.CartItemViewHolderBase

interface CartItemViewHolderFactory {
    fun createViewHolder(view: View): CartItemViewHolderBase
}
