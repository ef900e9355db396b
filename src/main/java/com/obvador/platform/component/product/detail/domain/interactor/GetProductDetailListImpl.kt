/*
 * Fetches product details for a list of targets by reading the current country config and passing
 * it, with the targets unchanged, to the repository, whose Single is returned as is.
 */
package com.obvador.platform.component.product.detail.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.repository.ProductDetailRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * Gets a list of products details.
 */
class GetProductDetailListImpl(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val productDetailRepository: ProductDetailRepository
) : GetProductDetailList {

    /**
     * The country config is read once, when invoke runs and the Single is built, not later when
     * the Single is subscribed.
     */
    override fun invoke(productDetailIdsList: List<DetailTarget>): Single<PoqResult<List<ProductDetail>, Notice>> {
        return productDetailRepository.getProductDetails(
            countryConfig = getCurrentCountryConfig.getCurrentCountryConfig(),
            productDetailIdsList = productDetailIdsList
        )
    }

}
