/*
 * Pairs a rating with a review count; the factory turns either null into zero, and default holds
 * both zeros.
 */
package com.obvador.app.platform.domain.product.models

import java.io.Serializable

data class ProductRating(
    val rating: Float,
    val numberOfReviews: Int
) : Serializable {

    companion object FACTORY {
        val default = create()

        fun create(rating: Float? = null, numberOfReviews: Int? = null) =
            ProductRating(rating ?: 0F, numberOfReviews ?: 0)
    }
}
