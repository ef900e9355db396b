package com.obvador.app.platform.domain.interactor.prices

import com.obvador.app.platform.domain.models.Price

class PricesIdenticalChecker : ArePricesIdentical {

    /**
     * Throws NoSuchElementException on an empty list, because first() is called before any check.
     */
    override fun arePricesIdentical(pricingList: List<Price>): Boolean {
        val firstPricing = pricingList.first()

        return !pricingList.any { it != firstPricing }
    }

}
