/*
 * Returns a new DefaultPromotionViewModel on every call, so no two callers share promotion state;
 * it needs no dependencies to be injected.
 */
package com.obvador.app.platform.presentation.product.promotion.factory

import com.obvador.app.platform.presentation.product.promotion.viewmodel.DefaultPromotionViewModel
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel
import javax.inject.Inject

class DefaultPromotionViewModelFactory @Inject constructor() : PromotionViewModelFactory {

    override fun createViewModel(): PromotionViewModel {
        return DefaultPromotionViewModel()
    }
}
