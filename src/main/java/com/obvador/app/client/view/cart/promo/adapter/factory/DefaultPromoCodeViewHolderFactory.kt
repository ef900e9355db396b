/*
 * Supplies the default row holder, a PromoCodeItemViewHolder wrapping the given row view and
 * carrying the remove callback it is handed.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import android.view.View
import com.obvador.app.client.view.cart.promo.adapter.viewholder.PromoCodeItemViewHolder
import com.obvador.app.client.view.cart.promo.adapter.viewholder.PromoCodeViewHolder

class DefaultPromoCodeViewHolderFactory : PromoCodeViewHolderFactory {

    override fun createViewHolder(
        view: View,
        onRemovePromoCode: (String) -> Unit
    ): PromoCodeViewHolder = PromoCodeItemViewHolder(view, onRemovePromoCode)
}
