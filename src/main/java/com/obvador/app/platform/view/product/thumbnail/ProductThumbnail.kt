package com.obvador.app.platform.view.product.thumbnail

import android.view.View
import com.obvador.app.platform.domain.product.models.Product

/**
 * Product Thumbnail Interface
 */
interface ProductThumbnail {

    /**
     * Bind Product to item
     *
     * @param product Product to bind
     */
    fun bindProduct(product: Product)

    /**
     * View associated with this thumbnail.
     */
    val view: View
}
