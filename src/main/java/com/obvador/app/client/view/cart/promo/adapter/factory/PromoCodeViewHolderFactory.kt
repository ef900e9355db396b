/*
 * Turns an inflated row view and a remove callback into a PromoCodeViewHolder for the adapter.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import android.view.View
import com.obvador.app.client.view.cart.promo.adapter.viewholder.PromoCodeViewHolder

interface PromoCodeViewHolderFactory {

    fun createViewHolder(view: View, onRemovePromoCode: (String) -> Unit): PromoCodeViewHolder
}
