/*
 * Turns a nullable network cart price into a domain simple price. It picks a special price
 * whenever a previous value exists.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

internal class CartPriceMapper : SafeListMapper<Price.SimplePrice, NetworkCartPrice> {

    override fun map(origin: NetworkCartPrice?): Price.SimplePrice {
        // Copying was into a local lets the null check smart-cast it. For example, now 8 and was
        // 10 give SpecialPrice(now 8, was 10), and a was of 0 still picks SpecialPrice because
        // only null is checked.
        val safeWas = origin?.was
        return if (origin != null && safeWas != null) {
            Price.SimplePrice.SpecialPrice(
                now = origin.now ?: 0f,
                was = safeWas
            )
        } else {
            // A null origin or a null was gives RegularPrice, and a missing now becomes 0.
            Price.SimplePrice.RegularPrice(price = origin?.now ?: 0f)
        }
    }
}
