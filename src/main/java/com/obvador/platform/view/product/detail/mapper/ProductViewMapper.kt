/*
 * Contract for mapping a product plus its current variant selection, complete or incomplete, into
 * a UiProductDetail; ProductCommonMapperImpl implements it.
 */
package com.obvador.platform.view.product.detail.mapper

import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.component.product.detail.domain.model.ProductDetailVariant
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.productcommon.model.UiProductDetail

interface ProductViewMapper {
    fun map(productDetail: ProductDetail, currentSelection:  ProductSelection<ProductDetailVariant>): UiProductDetail
}
