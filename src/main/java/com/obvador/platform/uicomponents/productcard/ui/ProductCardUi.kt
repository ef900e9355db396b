/*
 * Calls setUp only for a non-null card; a null card leaves the view unchanged.
 */
package com.obvador.platform.uicomponents.productcard.ui

import com.obvador.platform.uicomponents.productcard.model.ProductCard

fun ProductCardBaseView.bindProductCard(productCard: ProductCard?) {
    productCard?.let {
        setUp(productCard)
    }
}
