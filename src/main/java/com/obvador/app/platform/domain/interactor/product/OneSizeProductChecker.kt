/*
 * Treats a product as one-size only when its size list has exactly one entry and that entry's name
 * is empty per StringUtils, or reads "one size" in any letter case.
 */
package com.obvador.app.platform.domain.interactor.product

import com.obvador.app.platform.domain.models.StringUtils
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.domain.product.models.ProductSize
import java.util.Locale
import javax.inject.Inject

class OneSizeProductChecker @Inject constructor() : HasProductOneSize {

    companion object {
        private const val ONE_SIZE_NAME = "one size"
    }

    private fun isOneSizeName(sizeName: String): Boolean =
        StringUtils.isEmpty(sizeName) || sizeName.lowercase(Locale.ROOT) == ONE_SIZE_NAME

    private fun hasSingleSize(
        productSizeList: List<@JvmSuppressWildcards ProductSize>
    ): Boolean = productSizeList.size == 1

    /**
     * The count check runs first, so productSizes[0] is read only when the list holds exactly one
     * entry.
     */
    override fun hasOneSize(product: Product): Boolean = hasSingleSize(product.productSizes) &&
        isOneSizeName(product.productSizes[0].size)
}
