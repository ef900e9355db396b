/*
 * Binding a promo code publishes its display text and a not-applicable flag as observable
 * LiveData.
 */
package com.obvador.app.client.view.cart.promo.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.client.domain.models.HotTopicPromoCode

interface PromoCodeViewModel {
    val description: LiveData<String>

    val notApplicable: LiveData<Boolean>

    fun bindPromoCode(promoCode: HotTopicPromoCode)
}
