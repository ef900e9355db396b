/*
 * Combines a network total and discount into one domain price. A special price is chosen only when
 * a positive previous total exists.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice

internal class DefaultCartTotalMapper : CartTotalMapper {

    override fun toCartTotal(total: NetworkCartPrice?, discount: NetworkCartPrice?): Price.SimplePrice {

        val nowPrice = total?.now
        val wasPrice = total?.was
        val discountAmount = discount?.now

        return if (total != null && wasPrice != null && wasPrice > 0) {
            // For now 80, was 100 and discount now 20, the result is SpecialPrice(80, 100,
            // discount 20). A discount that is 0 or null is dropped.
            if (discountAmount != null && discountAmount > 0) {
                Price.SimplePrice.SpecialPrice(
                    now = nowPrice ?: 0f,
                    was = wasPrice,
                    discount = discountAmount
                )
            } else {
                Price.SimplePrice.SpecialPrice(now = nowPrice ?: 0f, was = wasPrice)
            }
        } else {
            // A null total, a null was or a was of 0 or below gives a regular price, and a missing
            // now becomes 0.
            Price.SimplePrice.RegularPrice(price = nowPrice ?: 0f)
        }
    }

}
