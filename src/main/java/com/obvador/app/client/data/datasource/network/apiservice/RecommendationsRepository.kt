/*
 * Contract for fetching recommended item strings for an optional product and a named recommender,
 * returned as a PoqResult Single.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface RecommendationsRepository {
    fun getRecommendations(
        productId: String?,
        recommenderName: String,
    ): Single<PoqResult<List<String>, Notice>>
}
