/*
 * Implements RecommendationsRepository with the Retrofit recommendations call, turning the raw
 * Single into a PoqResult through the shared ResultTransformer.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.api.RecommendationsApi
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecommendationsApiService(
    private val api: RecommendationsApi,
    private val poqResultMapper: ResultTransformer<Notice>,
) : RecommendationsRepository {

    override fun getRecommendations(
        productId: String?,
        recommenderName: String,
    ): Single<PoqResult<List<String>, Notice>> {
        // Unlike the other services, subscribeOn is applied to the raw API Single before mapping.
        // The network subscription still moves to the IO scheduler.
        return poqResultMapper.mapToResult(
            api.getRecommendations(productId = productId, recommenderName = recommenderName)
                .subscribeOn(Schedulers.io())
        )
    }
}
