package com.obvador.core.ui.view.price

import com.obvador.app.platform.domain.models.Price

/**
 * Optionally sets a pricing to render view
 *
 * @param pricing [Price]
 */
fun BasePriceView.applyPricing(pricing: Price?) {
    // A null pricing leaves the view showing whatever it rendered before.
    if (pricing != null) {
        setUp(pricing)
    }
}
