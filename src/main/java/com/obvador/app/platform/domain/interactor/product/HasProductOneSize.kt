package com.obvador.app.platform.domain.interactor.product

import com.obvador.app.platform.domain.product.models.Product

/**
 * Tells whether a product comes in a single size.
 */
interface HasProductOneSize {

    fun hasOneSize(product: Product): Boolean

}
