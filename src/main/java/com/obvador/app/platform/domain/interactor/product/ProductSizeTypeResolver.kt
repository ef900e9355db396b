package com.obvador.app.platform.domain.interactor.product

import com.obvador.app.platform.domain.product.models.Product

class ProductSizeTypeResolver(
    private val hasProductOneSizeUseCase: HasProductOneSize
) : ProductSizeTypeProvider {

    // 0 when the product is orderable, 1 for a one-size product, 2 otherwise
    override fun getSizeType(product: Product): Int = when {
        // Orderable takes priority, so an orderable one-size product still gets 0.
        product.isOrderable -> 0
        hasProductOneSizeUseCase.hasOneSize(product) -> 1
        else -> 2
    }
}
