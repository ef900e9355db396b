package com.obvador.app.platform.domain.interactor.prices

import com.obvador.app.platform.domain.models.Price

class PricesIdenticalChecker : ArePricesIdentical {

    /**
     * An empty list (forms that carry no price, as the product list's forms) counts as identical.
     */
    override fun arePricesIdentical(pricingList: List<Price>): Boolean {
        val firstPricing = pricingList.firstOrNull() ?: return true

        return !pricingList.any { it != firstPricing }
    }

}
