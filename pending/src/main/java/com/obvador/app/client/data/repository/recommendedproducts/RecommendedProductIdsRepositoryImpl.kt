package com.obvador.app.client.data.repository.recommendedproducts

import com.obvador.app.client.data.network.apiservice.recommendedproducts.RecommendedProductsService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.s

class RecommendedProductIdsRepositoryImpl(
    private val recommendedProductsApiService: RecommendedProductsService
) : RecommendedProductIdsRepository {

    /**
     * The result is a list of product ids only; callers must load product details separately.
     */
    override fun getRecommendedProductIds(currentProductId: String): s<PoqResult<List<String>, Notice>> =
        recommendedProductsApiService.getRecommendedProductsIdsList(currentProductId)
}
