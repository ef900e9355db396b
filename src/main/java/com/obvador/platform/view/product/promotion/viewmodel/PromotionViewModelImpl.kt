/*
 * Keeps the promotion in a MutableLiveData that stays empty until setPromotion runs; assigning
 * value directly like this must happen on the main thread.
 */
package com.obvador.platform.view.product.promotion.viewmodel

import androidx.lifecycle.MutableLiveData

internal class PromotionViewModelImpl : PromotionViewModel {

    override val promotion = MutableLiveData<String>()

    override fun setPromotion(promotion: String) {
        this.promotion.value = promotion
    }
}
