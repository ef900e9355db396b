/*
 * Looks up ids of products recommended for a given product, yielding a list or a notice.
 */
package com.obvador.app.client.data.repository.recommendedproducts

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

interface RecommendedProductIdsRepository {

    fun getRecommendedProductIds(currentProductId: String): Single<PoqResult<List<String>, Notice>>
}
