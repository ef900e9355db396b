/*
 * Holds the promotion text for one row as LiveData that setPromotion replaces.
 */
package com.obvador.platform.view.product.promotion.viewmodel

import androidx.lifecycle.LiveData

interface PromotionViewModel {

    val promotion: LiveData<String>

    fun setPromotion(promotion: String)
}
