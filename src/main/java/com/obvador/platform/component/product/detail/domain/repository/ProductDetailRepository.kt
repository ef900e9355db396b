package com.obvador.platform.component.product.detail.domain.repository

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

import io.reactivex.Single

/**
 * Product Detail repository.
 */
interface ProductDetailRepository {

    /**
     * Returns the product detail.
     */
    fun getProductDetails(
        countryConfig: CountryConfig,
        productDetailIdsList: List<DetailTarget>,
    ): Single<PoqResult<List<ProductDetail>, Notice>>
}
