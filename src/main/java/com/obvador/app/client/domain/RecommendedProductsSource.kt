/*
 * Declares how recommended product ids are loaded for the current product, as one PoqResult
 * emitted through a Single.
 */
package com.obvador.app.client.domain

import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

interface RecommendedProductsSource {
    fun getRecommendedProducts(currentProductId: String): Single<PoqResult<List<String>, Notice>>
}
