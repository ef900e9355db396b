/*
 * Contract for turning a list of simple prices into one Price.
 */
package com.obvador.app.client.view.liveselling.interactor

import com.obvador.app.platform.domain.models.Price

interface PriceRangeResolver {
    fun resolvePrice(prices: List<Price.SimplePrice>): Price
}
