/*
 * Picks a regular or a special price from a network price, depending on whether it has a was
 * value.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.mapper.variant

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.data.datasource.network.model.NetworkPrice

/**
 * Creates [Price.SimplePrice] from [NetworkPrice].
 *
 */
class WasNowPriceMapper : DomainPriceMapper {

    override fun map(networkPrice: NetworkPrice?): Price.SimplePrice {
        val was = networkPrice?.was
        // A null networkPrice also lands here and gives a RegularPrice of 0.0f.
        return if (was == null) {
            Price.SimplePrice.RegularPrice(price = networkPrice?.now ?: 0.0f)
        } else {
            // Example: now 8.0f and was 10.0f give SpecialPrice(now 8.0f, was 10.0f).
            Price.SimplePrice.SpecialPrice(
                now = networkPrice?.now ?: 0.0f,
                was = was
            )
        }
    }
}
