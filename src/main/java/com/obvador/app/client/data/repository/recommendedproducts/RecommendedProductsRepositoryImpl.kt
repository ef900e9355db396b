/*
 * Fetches recommendation ids from a named recommender by forwarding both arguments to the injected
 * source and returning its Single unchanged.
 */
package com.obvador.app.client.data.repository.recommendedproducts

import com.obvador.app.client.data.datasource.network.apiservice.RecommendationsRepository
import com.obvador.app.client.domain.repository.RecommendedProductsRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

class RecommendedProductsRepositoryImpl(
    private val apiService: RecommendationsRepository
) : RecommendedProductsRepository {
    /**
     * A null productId is forwarded as is, and the source decides what it means.
     */
    override fun getRecommendations(productId: String?, recommenderName: String): Single<PoqResult<List<String>, Notice>> =
        apiService.getRecommendations(productId, recommenderName)
}
