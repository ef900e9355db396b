/*
 * Maps the wishlist screen's actions onto the app's Navigator: going to the shop, opening a
 * product identified by its numeric id, and opening related products for a Product.
 */
package com.obvador.app.platform.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.product.models.Product

class WishlistNavigator(private val navigator: Navigator) : com.obvador.platform.view.wishlist.navigator.WishlistNavigator {
    companion object {}

    override fun navigateToShop() {
        // The platform interface supplies no Context here, so null is passed to goToShopTab.
        navigator.goToShopTab(null)
    }

    override fun navigateToProduct(id: Int, externalId: String, colorGroupId: String, sku: String, thumbnailUrl: String, sharedElements: List<Pair<View, String>>) {
        // The arguments are positional, so their order must match goToProductDetail: id,
        // externalId, colorGroupId, the "wishlist" source, the thumbnail, then the spread shared
        // elements.
        navigator.goToProductDetail(id, externalId, colorGroupId, "wishlist", thumbnailUrl, *sharedElements.toTypedArray())
    }

    override fun navigateToRelatedProducts(product: Product) {
        navigator.openRelatedProducts(product)
    }
}
