/*
 * Fetches recommended product ids, picking between the general recommendations endpoint and the
 * product-specific one by comparing the given id with a sentinel constant. Either response goes
 * through the shared ResultTransformer into a PoqResult and is subscribed on the IO scheduler.
 */
package com.obvador.app.client.data.network.apiservice.recommendedproducts

import com.obvador.app.client.data.network.api.recommendedproducts.apis.HotTopicRecommendedProductApi
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class RecommendedProductsApiService(
    private val api: HotTopicRecommendedProductApi,
    private val poqResultMapper: ResultTransformer<Notice>
) : RecommendedProductsService {

    companion object {
        private const val RECOMMENDED_PRODUCTS_EMPTY_ID = "recommended_products_empty_id"
    }

    override fun getRecommendedProductsIdsList(currentProductId: String): Single<PoqResult<List<String>, Notice>> {
        // Only an exact match on the sentinel picks the endpoint with no product id:
        // "recommended_products_empty_id" calls getRecommendedProducts(), while "123" calls
        // getRecommendedProductsIdsList("123").
        return if (currentProductId == RECOMMENDED_PRODUCTS_EMPTY_ID) {
            val response = api.getRecommendedProducts()

            poqResultMapper.mapToResult(response).subscribeOn(Schedulers.io())
        } else {
            val response = api.getRecommendedProductsIdsList(currentProductId)

            poqResultMapper.mapToResult(response).subscribeOn(Schedulers.io())
        }
    }
}
