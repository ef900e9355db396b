package com.obvador.app.client.data.network.apiservice.recommendedproducts

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Gives the recommended product ids as a PoqResult, so failures arrive as a Notice value rather
 * than an error signal.
 */
interface RecommendedProductsService {

    /**
     * Retrieves the recommended products ids list for the given product id.
     *
     * @param currentProductId: the current product for which we get the recommendations.
     * if currentProductId is "recommended_products_empty_id", we call the endpoint to get the recommendations
     * without a product id.
     *
     * @return a [Single] that returns a [PoqResult] with a list of [String] items as success or a [Notice]
     * as failure.
     *
     *
     */
    fun getRecommendedProductsIdsList(currentProductId: String): Single<PoqResult<List<String>, Notice>>
}
