package com.obvador.app.platform.navigation

import android.view.View
import androidx.core.util.Pair
import com.obvador.app.platform.domain.product.models.Product

/**
 * Bridges the legacy wishlist to the app Navigator. The V3 wishlist uses WishlistV3Navigator
 * instead.
 */
class WishlistNavigator(private val navigator: Navigator) : com.obvador.platform.view.wishlist.navigator.WishlistNavigator {
    companion object

    override fun navigateBack() {
        // Passing a null context leaves context resolution to the Navigator implementation.
        navigator.goToMyAccount(null)
    }

    override fun navigateToProduct(id: Int, clientProductId: String, productId: String, listingId: String, variantId: String?, sharedElements: List<Pair<View, String>>) {
        // Arguments are positional, so their order must match the goToProductDetail signature.
        // "wishlist" is the source tag.
        navigator.goToProductDetail(id, listingId, productId, "wishlist", variantId, *sharedElements.toTypedArray())
    }

    override fun navigateToProductDetail(product: Product) {
        navigator.openProductVariant(product)
    }
}
