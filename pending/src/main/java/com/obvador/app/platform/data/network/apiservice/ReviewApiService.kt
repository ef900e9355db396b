/*
 * Bundles a ReviewApi and a list mapper between NetworkReview and Review, both supplied by
 * constructor injection, under the ApiServiceMarker type; the class body declares no members.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import com.obvador.app.platform.domain.reviews.models.Review
import com.obvador.app.platform.mapper.SafeListMapper
import javax.inject.Inject

class ReviewApiService @Inject constructor(
    private val reviewApi: ReviewApi,
    private val reviewMapper: SafeListMapper<List<Review>, List<NetworkReview>>
) : ApiServiceMarker
