/*
 * Declares the mapping from a product to an integer size type.
 */
package com.obvador.app.platform.domain.interactor.product

import com.obvador.app.platform.domain.product.models.Product

interface ProductSizeTypeProvider {

    fun getSizeType(product: Product): Int
}
