/*
 * Submits a review by converting the domain payload to its network form and handing it to the
 * review API service.
 */
package com.obvador.app.client.data.repository.reviews

import com.obvador.app.client.data.network.apiservice.reviews.WriteReviewApiService
import com.obvador.app.client.data.network.mapper.SubmitReviewPayloadMapper
import com.obvador.app.client.domain.models.SubmitReviewPayload
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class ReviewRepositoryImpl(
    private val apiService: WriteReviewApiService,
    private val domainToNetworkSubmitReviewPayloadMapper: SubmitReviewPayloadMapper
) : ReviewRepository {

    /**
     * The service result is returned as it is; this method adds no retry, caching or remapping of
     * failures.
     */
    override suspend fun submitReview(payload: SubmitReviewPayload): PoqResult<Unit, Notice> =
        apiService.submitReview(domainToNetworkSubmitReviewPayloadMapper.map(payload))

}
