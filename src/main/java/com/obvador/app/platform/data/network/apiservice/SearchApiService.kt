package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import io.reactivex.Single

/**
 * Predictions come from the keyword alone, with no app id or user id passed in.
 */
interface SearchApiService {

    /**
     * Get Predictions
     *
     * @param keyword search keyword
     * @return List of Suggestions
     *
     */
    fun getPredictions(keyword: String): Single<List<ProductSearchItem>>
}
