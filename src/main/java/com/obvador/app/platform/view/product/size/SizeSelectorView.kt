/*
 * Contract for showing a product size list to a listener and for clearing it.
 */
package com.obvador.app.platform.view.product.size

import com.obvador.app.platform.domain.product.models.ProductSize

interface SizeSelectorView {

    fun showSizes(productSizes: List<ProductSize>, sizeSelectorListener: SizeSelectorListener)

    fun clear()

}
