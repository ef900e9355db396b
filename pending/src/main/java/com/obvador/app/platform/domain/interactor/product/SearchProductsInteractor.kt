/*
 * Searches products by keyword, sending the query to either the repository's static-filter or
 * dynamic-filter search according to the feature config's PLP filter type. Before the call, the
 * mapper converts the shared filter request into the shape that matches the chosen search. The
 * config is read on each search, so nothing about the mode is cached here.
 */
package com.obvador.app.platform.domain.interactor.product

import com.obvador.app.platform.domain.mapper.ProductMapper
import com.obvador.app.platform.domain.models.CartLine
import com.obvador.app.platform.domain.models.PlpFilterType
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.product.models.ProductList
import com.obvador.app.platform.domain.repository.FeatureConfigRepository
import com.obvador.app.platform.domain.repository.ProductRepository
import io.reactivex.l
import javax.inject.Inject

class SearchProductsInteractor @Inject constructor(
    private val featureConfigRepository: FeatureConfigRepository,
    private val filteredResultRepository: ProductRepository,
    private val filterMapper: ProductMapper
) {

    /**
     * Static filtering is on only when plpFilterType equals Alternative; every other value uses
     * dynamic filtering.
     */
    private fun isStaticFilterEnabled(): Boolean = featureConfigRepository.getFeatureConfig().plpFilterType == PlpFilterType.Alternative


    fun searchProducts(keyword: String, filterRequest: CartLine): l<Result<ProductList?>>{
        return if (isStaticFilterEnabled()) {
            filteredResultRepository.searchProductsWithStaticFilter(
                keyword,
                filterMapper.getStaticFilterRequest(filterRequest)
            )
        } else {
            filteredResultRepository.searchProductsWithDynamicFilter(
                keyword,
                filterMapper.getDynamicFilterRequest(filterRequest)
            )
        }
    }
}
