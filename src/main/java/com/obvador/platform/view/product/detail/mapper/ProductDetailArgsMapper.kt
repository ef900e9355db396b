/*
 * Contract for turning product detail screen navigation arguments into a domain DetailTarget.
 */
package com.obvador.platform.view.product.detail.mapper

import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.view.product.detail.model.ProductDetailArgs

interface ProductDetailArgsMapper {

    fun map(productDetailArgs: ProductDetailArgs): DetailTarget
}
