/*
 * Declares wishlist navigation to a product, its related products or the shop, leaving how it is
 * done to implementations.
 */
package com.obvador.platform.view.wishlist.navigator

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.product.models.Product

interface WishlistNavigator {

    /**
     * Each sharedElements pair links a View to its transition name.
     */
    fun navigateToProduct(
        id: Int,
        externalId: String,
        colorGroupId: String,
        sku: String,
        thumbnailUrl: String,
        sharedElements: List<Pair<View, String>>
    )

    fun navigateToRelatedProducts(product: Product)
    fun navigateToShop()
}
