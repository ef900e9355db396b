/*
 * Lets callers obtain a PromotionViewModel without depending on its implementation.
 */
package com.obvador.app.platform.presentation.product.promotion.factory

import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel

interface PromotionViewModelFactory {
    fun createViewModel(): PromotionViewModel
}
