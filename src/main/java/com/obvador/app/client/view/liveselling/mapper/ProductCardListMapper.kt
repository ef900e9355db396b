/*
 * Maps a result holding product details into a result holding product cards. On success, each
 * detail is converted in order by the injected per-item mapper. On failure, the result is returned
 * as it is, keeping its notice, and the per-item mapper is not called.
 */
package com.obvador.app.client.view.liveselling.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/** Implementation of a Mapper that transform List<ProductDetail> into List<ProductCard>. */
class ProductCardListMapper(
    private val productDetailToProductCardMapper: Mapper<ProductCard, ProductDetail>
) : Mapper<PoqResult<List<ProductCard>, Notice>, PoqResult<List<ProductDetail>, Notice>> {
    override fun map(origin: PoqResult<List<ProductDetail>, Notice>): PoqResult<List<ProductCard>, Notice> =
        when (origin) {
            is PoqResult.Success -> PoqResult.Success(origin.value.map { productDetailToProductCardMapper.map(it) })
            is PoqResult.Failure -> origin
        }
}
