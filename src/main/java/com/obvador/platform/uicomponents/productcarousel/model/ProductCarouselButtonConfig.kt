package com.obvador.platform.uicomponents.productcarousel.model

/**
 * ### ProductCarouselButtonConfig
 *
 * This config will provide the access to those elements which can be configured into the ProductCarouselView.
 *
 * @property title [String].
 * @property clickAction [Function0].
 **/
data class ProductCarouselButtonConfig(
        val title: String,
        val clickAction: () -> Unit
)
