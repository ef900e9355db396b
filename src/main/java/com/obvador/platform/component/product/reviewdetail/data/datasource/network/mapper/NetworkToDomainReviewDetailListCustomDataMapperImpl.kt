/*
 * Returns null whatever map it receives, including null, so review lists mapped with it carry no
 * custom data.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailCustomData

internal class NetworkToDomainReviewDetailListCustomDataMapperImpl :
    NetworkToDomainReviewDetailListCustomDataMapper {
    override fun map(customData: Map<String, Any>?): ReviewDetailCustomData? {
        return null
    }
}
