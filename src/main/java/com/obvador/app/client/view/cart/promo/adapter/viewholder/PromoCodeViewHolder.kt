/*
 * Row holder type that PromoCodeAdapter casts every holder to, so that it can hand each row's
 * HotTopicPromoCode to bind.
 */
package com.obvador.app.client.view.cart.promo.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.domain.models.HotTopicPromoCode

abstract class PromoCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the given [promoCode].
     */
    abstract fun bind(promoCode: HotTopicPromoCode)
}
