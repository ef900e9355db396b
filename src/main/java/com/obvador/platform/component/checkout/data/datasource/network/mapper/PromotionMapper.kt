/*
 * Maps a network promotion to a domain Promotion. A missing id, name or message becomes an empty
 * string.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.domain.model.Promotion

internal class PromotionMapper(
    private val customDataMapper: Mapper<Any?, Map<String, Any>>
) : Mapper<Promotion, NetworkPromotion> {
    /**
     * Custom data passes through customDataMapper only when present, so absent data stays null.
     */
    override fun map(origin: NetworkPromotion) =
        Promotion(
            id = origin.id ?: "",
            name = origin.name ?: "",
            message = origin.message ?: "",
            customData = origin.customData?.let { customDataMapper.map(it) }
        )

}
