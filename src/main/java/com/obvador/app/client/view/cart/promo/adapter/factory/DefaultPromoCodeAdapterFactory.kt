/*
 * Builds PromoCodeAdapter instances that share the injected view holder factory, passing the
 * caller's remove callback through to every row it creates.
 */
package com.obvador.app.client.view.cart.promo.adapter.factory

import com.obvador.app.client.domain.models.HotTopicPromoCode

class DefaultPromoCodeAdapterFactory(
    private val promoCodeViewHolderFactory: PromoCodeViewHolderFactory
) : PromoCodeAdapterFactory {

    /**
     * Creates an instance of [PromoCodeAdapter] with the current [promoCodeViewHolderFactory].
     */
    override fun createAdapter(
        onRemovePromoCode: (String) -> Unit
    ): PromoCodeListAdapter<HotTopicPromoCode> =
        PromoCodeAdapter(promoCodeViewHolderFactory, onRemovePromoCode)
}
