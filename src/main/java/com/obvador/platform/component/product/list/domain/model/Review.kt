package com.obvador.platform.component.product.list.domain.model

/**
 * Model to represent the product review in regards of the [rating] and the number of [count] ratings.
 */
data class Review(
    val rating: Float,
    val count: Int
) {
    /**
     * The empty companion lets extension factories be declared on this type.
     */
    companion object
}
