/*
 * Wraps each id string in a ProductTarget with a null second argument, keeping order and
 * duplicates; an empty list maps to an empty list.
 */
package com.obvador.app.client.domain.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.app.platform.mapper.Mapper

class ProductDetailMapper : Mapper<List<DetailTarget>, List<String>> {
    override fun map(origin: List<String>): List<DetailTarget> {
        return origin.map { DetailTarget.ProductTarget(it, null) }
    }
}
