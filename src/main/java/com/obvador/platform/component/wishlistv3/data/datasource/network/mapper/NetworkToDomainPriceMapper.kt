/*
 * Turns an optional network price into a domain price, giving a regular price unless a previous
 * price is present, in which case it gives a special price.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price.SimplePrice
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkPrice

class NetworkToDomainPriceMapper : Mapper<SimplePrice, NetworkPrice?> {

    /**
     * A null origin gives RegularPrice(0f). With was = 12f and now null, the result is
     * SpecialPrice(now = 0f, was = 12f).
     */
    override fun map(origin: NetworkPrice?): SimplePrice = if (origin?.was == null) {
        SimplePrice.RegularPrice(price = origin?.now ?: 0f)
    } else {
        SimplePrice.SpecialPrice(
            now = origin.now ?: 0f,
            was = origin.was,
        )
    }
}
