package com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkAddReview
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput

/**
 * Maps the add review domain models to network models
 */
interface DomainToNetworkAddReviewMapper {

    /**
     * Maps the domain object to the network object
     */
    fun map(
        reviewIds: ReviewIds,
        reviewDetail: ReviewInput.NewReview
    ): NetworkAddReview
}
