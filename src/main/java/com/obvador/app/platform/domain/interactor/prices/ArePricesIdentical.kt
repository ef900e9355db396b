/*
 * Declares a check that tells whether all prices in a list are equal.
 */
package com.obvador.app.platform.domain.interactor.prices

import com.obvador.app.platform.domain.models.Price

interface ArePricesIdentical {

    fun arePricesIdentical(pricingList: List<Price>): Boolean
}
