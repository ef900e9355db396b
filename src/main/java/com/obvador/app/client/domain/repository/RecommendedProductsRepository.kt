/*
 * Fetches recommendations from a named recommender as a plain string list. The productId is
 * nullable.
 */
package com.obvador.app.client.domain.repository

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface RecommendedProductsRepository {
    fun getRecommendations(
        productId: String?,
        recommenderName: String
    ): Single<PoqResult<List<String>, Notice>>
}
