/*
 * Creates the promo code list adapter, taking the remove callback from its caller.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import com.obvador.app.client.domain.models.HotTopicPromoCode

interface PromoCodeAdapterFactory {

    /**
     * Create the [PromoCodeListAdapter].
     */
    fun createAdapter(onRemovePromoCode: (String) -> Unit): PromoCodeListAdapter<HotTopicPromoCode>
}
