package com.obvador.app.platform.view.product.thumbnail

import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.presentation.product.promotion.viewmodel.PromotionViewModel

/**
 * PromotionBarSetup interface
 */
interface PromotionBarSetup {

    /**
     * PromotionViewModel
     */
    var viewModel: PromotionViewModel?

    /**
     * Promotion text
     */
    var promotion: String?

    /**
     * Badge state
     */
    var badge: Boolean

    /**
     * Setup promotion bar
     *
     * @param product Product to setup promotion bar
     */
    fun setupPromotionBar(product: Product) {
        // nothing to set up by default
    }
}
