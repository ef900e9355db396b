/*
 * Declares two Retrofit search-prediction lookups that send the keyword as a query parameter: one
 * returns the client HotTopicNetworkSearchPrediction model, the other puts appId in the path and
 * returns the platform NetworkSearchPredictionV1 model.
 */
package com.obvador.app.client.data.network.api.catalogue.apis

import com.obvador.app.client.data.network.api.catalogue.models.HotTopicNetworkSearchPrediction
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionV1
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HotTopicSearchApi {
    @GET("search/predictive")
    fun getPredictions(@Query("keyword") keyword: String): Single<HotTopicNetworkSearchPrediction>

    @GET("search/apps/{appId}/predictions")
    fun getPredictionsV1(
        @Path("appId") appId: Int,
        @Query("keyword") keyword: String
    ): Single<NetworkSearchPredictionV1>
}
