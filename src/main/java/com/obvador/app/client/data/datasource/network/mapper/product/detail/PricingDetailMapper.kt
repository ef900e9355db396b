/*
 * Builds a pricing detail from a loosely typed attribute map by reading its pricingDetails entry.
 * A missing or non-string value gives an empty string.
 */
package com.obvador.app.client.data.datasource.network.mapper.product.detail

import com.obvador.app.client.domain.models.product.detail.PricingDetail
import com.obvador.app.platform.mapper.Mapper

class PricingDetailMapper :
    Mapper<PricingDetail, Map<String, Any?>> {

    companion object {
        private const val PRICING_DETAILS = "pricingDetails"
    }

    override fun map(origin: Map<String, Any?>): PricingDetail {

        val pricingDetails: String = origin[PRICING_DETAILS] as? String ?: ""

        return PricingDetail(
            pricingDetails = pricingDetails,
        )
    }
}
