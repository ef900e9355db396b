/*
 * Contract for fetching recommended products for an optional product id and a recommender name,
 * delivered once as product details or a Notice failure.
 */
package com.obvador.app.client.domain.interactor.recommendations

import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface RecommendationsInteractor {
    /**
     * Fetch the recommendations for a given [productId] per [recommenderName].
     */
    fun fetchRecommendations(
        productId: String?,
        recommenderName: String
    ): Single<PoqResult<List<ProductDetail>, Notice>>
}
