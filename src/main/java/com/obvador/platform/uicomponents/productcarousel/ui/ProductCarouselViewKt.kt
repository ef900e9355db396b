/*
 * Extension helpers that forward a title or a card list to the view, ignoring a null list; Java
 * sees them under this class name.
 */
@file:JvmName("ProductCarouselViewKt")

package com.obvador.platform.uicomponents.productcarousel.ui

import com.obvador.platform.uicomponents.productcard.model.ProductCard

fun ProductCarouselView.setTitle(title: String?) {
    this.setUpTitle(title)
}

fun ProductCarouselView.setProductCards(list: List<ProductCard>?) {
    list?.let { this.setUp(it) }
}
