/*
 * Wraps each product id string as a product detail target, keeping the order. An empty list gives
 * an empty list.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.DetailTarget

class ProductIdsListMapper : Mapper<List<DetailTarget>, List<String>> {

    override fun map(origin: List<String>): List<DetailTarget> {
        return origin.map { item -> DetailTarget.ProductTarget(id = item) }
    }
}
