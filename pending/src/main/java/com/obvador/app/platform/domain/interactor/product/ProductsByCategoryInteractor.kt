/*
 * Fetches a category's product list through the product repository, choosing between its
 * static-filter and dynamic-filter calls by the feature config's PLP filter type. The same
 * incoming filter request is first turned by the mapper into the request shape that matches the
 * chosen call. The config is read again on every browse, so a changed filter type applies from the
 * next call.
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

class ProductsByCategoryInteractor @Inject constructor(
    private val featureConfigRepository: FeatureConfigRepository,
    private val filteredResultRepository: ProductRepository,
    private val filterMapper: ProductMapper
){

    /**
     * Only PlpFilterType.Alternative selects the static path; any other value falls through to the
     * dynamic one.
     */
    private fun isStaticFilterEnabled(): Boolean = featureConfigRepository.getFeatureConfig().plpFilterType == PlpFilterType.Alternative

    fun browseCategory(categoryId: Int, filterRequest: CartLine): l<Result<ProductList?>> {
        return if (isStaticFilterEnabled()) {
            filteredResultRepository.getCategoryProductsWithStaticFilter(
                categoryId,
                filterMapper.getStaticFilterRequest(filterRequest)
            )
        } else {
            filteredResultRepository.getCategoryProductsWithDynamicFilter(
                categoryId,
                filterMapper.getDynamicFilterRequest(filterRequest)
            )
        }
    }
}
