package com.obvador.app.platform.view.stories

import android.view.View
import com.obvador.app.platform.domain.product.models.Product

/**
 * Item view contract used by PlpProductAdapter; recycle is called through
 * ProductViewHolder.refresh before reuse.
 */
interface PlpProductItemView {
    /**
     * Listener used to communicate click on product.
     */
    interface OnProductClickListener {
        /**
         * The product is nullable, so implementations must handle a click without a product.
         */
        fun onProductClick(product: Product?)
    }

    /**
     * Returns the created view.
     *
     * @return Item view for the product at the given position.
     */
    val itemView: View

    /**
     * Sets the current product.
     *
     * @param product The product that will be displayed.
     */
    fun setProduct(product: Product)

    /**
     * Recycles bindings before view is reused again
     */
    fun recycle()
}
