/*
 * Resolves recommendations in two steps. The recommendations repository returns product id
 * strings, then resolveProductDetails maps them and requests the details for the current country.
 * An empty success or a failure ends the chain without a second repository call.
 */
package com.obvador.app.client.domain.interactor.recommendations

import com.obvador.app.client.domain.mapper.ProductDetailMapper
import com.obvador.app.client.domain.repository.RecommendedProductsRepository
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.repository.ProductDetailRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

class RecommendationsInteractorImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val productIdToProductDetailIdsMapper: ProductDetailMapper,
    private val recommendationsRepository: RecommendedProductsRepository,
    private val productDetailRepository: ProductDetailRepository
) : RecommendationsInteractor {

    override fun fetchRecommendations(
        productId: String?,
        recommenderName: String
    ): Single<PoqResult<List<ProductDetail>, Notice>> {
        return recommendationsRepository.getRecommendations(productId, recommenderName)
            .flatMap { resolveProductDetails(it) }
    }

    private fun resolveProductDetails(
        poqResult: PoqResult<List<String>, Notice>
    ): Single<PoqResult<List<ProductDetail>, Notice>> {
        // The country config is read on every resolution, before the branch, so it is fetched even
        // for empty or failed results.
        val countryConfig = getCurrentCountryConfig.getCurrentCountryConfig()
        return when (poqResult) {
            is PoqResult.Success -> if (poqResult.value.isNotEmpty()) {
                // The mapper turns the id strings into the ids the product detail repository
                // expects, e.g. two ids give one request with two entries.
                productDetailRepository.getProductDetails(
                    countryConfig,
                    productIdToProductDetailIdsMapper.map(poqResult.value)
                )
            } else {
                // With no ids, an empty success is returned directly instead of calling the
                // product detail repository.
                Single.just(PoqResult.Success(emptyList<ProductDetail>()))
            }
            is PoqResult.Failure -> Single.just(poqResult)
        }
    }
}
