package com.obvador.platform.component.product.list.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkReview
import com.obvador.platform.component.product.list.domain.model.Review

/**
 * Defines the [Mapper] implementation to transform [NetworkReview] into [Review]
 *
 * @constructor Creates an instance of [ReviewMapper]
 */
class ReviewMapper : Mapper<Review, NetworkReview?> {

    /**
     * Maps [NetworkReview] into its mirrored domain model [Review]
     *
     * @param origin Defines the [NetworkReview] to be transformed
     *
     * @return Returns its mirrored domain model
     */
    override fun map(origin: NetworkReview?): Review = Review(
        rating = origin?.rating ?: 0f,
        count = origin?.count ?: 0
    )

}
