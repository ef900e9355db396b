package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.reviews.models.Review
import com.obvador.app.platform.mapper.Mapper

import javax.inject.Inject

/**
 * This class belongs to the platform app.
 * Mapper used for translating [NetworkReview] into [Review].
 */
class ReviewMapper @Inject constructor() : Mapper<Review, NetworkReview> {

    /**
     * Fields are copied one for one, and the argument order must match the factory signature.
     */
    override fun map(origin: NetworkReview): Review {
        return Review.FACTORY.create(origin.id, origin.title, origin.reviewText, origin.rating,
                origin.username, origin.reviewDate)
    }

}
