/*
 * Fetches recommended product ids for a product and turns an empty successful list into
 * Failure(Notice.Idle). As a result, callers see Success only when at least one id is present.
 * Failures from the repository pass through unchanged.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.recommendedproducts.RecommendedProductIdsRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class RecommendedProductsProvider(
    private val recommendedProductRepository: RecommendedProductIdsRepository,
) : RecommendedProductsSource {

    override fun getRecommendedProducts(currentProductId: String): Single<PoqResult<List<String>, Notice>> {
        return recommendedProductRepository.getRecommendedProductIds(currentProductId)
            .map { result ->
                when (result) {
                    is PoqResult.Success -> {
                        // Worked example: Success(emptyList()) becomes Failure(Notice.Idle),
                        // Success(["a","b"]) is returned as the same object, and any Failure is
                        // forwarded untouched.
                        if (result.value.isEmpty()) {
                            PoqResult.Failure(Notice.Idle)
                        } else {
                            result
                        }
                    }
                    is PoqResult.Failure -> result
                }
            }
    }
}
