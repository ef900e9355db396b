/*
 * Declares how a list of simple prices is reduced to a single Price.
 */
package com.obvador.app.platform.domain.interactor.prices

import com.obvador.app.platform.domain.models.Price

interface CalculatePrice {

    fun calculatePrice(prices: List<Price.SimplePrice>): Price
}
