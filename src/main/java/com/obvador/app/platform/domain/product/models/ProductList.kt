package com.obvador.app.platform.domain.product.models

import java.io.Serializable

/**
 * Class representing a list of products.
 *
 * @property products a list with products.
 * @property filters the filters that are available for this products list.
 */
class ProductList(
    val paging: ProductDetails = ProductDetails.DEFAULT,
    var filters: Filter? = null,
    val products: List<Product> = ArrayList(),
    private val message: String? = "",
    private val appId: Int = 0,
    private val averageRating: Float = 0f,
    private val numberOfReviews: Int = 0,
    private val custom: Serializable? = null
) : Serializable {

    /**
     * Wraps a bare product list; paging, filters and the other fields keep their defaults, so
     * filters stays null until set.
     */
    constructor(
        onlyProducts: List<Product>
    ) : this(
        products = onlyProducts
    )


}
