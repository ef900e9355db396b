package com.obvador.platform.component.product.detail.domain.model

/**
 * Review data.
 */
data class Review(val rating: Float, val count: Int)
