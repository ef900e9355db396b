/*
 * Gets recommended product ids by delegating straight to the recommended-products service. The
 * service's Single is returned unchanged, so any mapping to a result or notice happens there.
 */
package com.obvador.app.client.data.repository.recommendedproducts

import com.obvador.app.client.data.network.apiservice.recommendedproducts.RecommendedProductsService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

class RecommendedProductIdsRepositoryImpl(
    private val recommendedProductsApiService: RecommendedProductsService
) : RecommendedProductIdsRepository {

    override fun getRecommendedProductIds(currentProductId: String): Single<PoqResult<List<String>, Notice>> =
        recommendedProductsApiService.getRecommendedProductsIdsList(currentProductId)
}
