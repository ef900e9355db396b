package com.obvador.app.platform.data.network.api.product.search.apis

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPrediction
import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionV1
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Search API
 */
interface SearchApi {

    /**
     * Retrieves a list of predictive searches for the keyword provided. Each prediction contains
     * deeplink, title and parent.
     *
     * @param keyword the search key
     * @return list of predictions
     */
    @GET("search/predictive")
    fun getPredictions(@Query("keyword") keyword: String): Single<NetworkSearchPrediction>

    /**
     * Retrieves a list of predictive searches for the keyword provided. Each prediction contains
     * category id, deeplink, title and parent category title.
     *
     * @param appId the application ID
     * @param keyword the search key
     * @return list of predictions
     */
    @GET("search/apps/{appId}/predictions")
    fun getPredictionsV1(@Path("appId") appId: Int, @Query("keyword") keyword: String): Single<NetworkSearchPredictionV1>
}
