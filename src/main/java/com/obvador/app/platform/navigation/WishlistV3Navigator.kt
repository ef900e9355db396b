/*
 * Connects the wishlistv3 screen to the app's Navigator. A NavigateToProductDetail holder is
 * unpacked field by field into a new product detail call with the source "wishlist".
 */
package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail

class WishlistV3Navigator(private val navigator: Navigator) : com.obvador.platform.view.wishlistv3.navigator.WishlistNavigator {
    private companion object {}

    override fun navigateToShop(context: Context) {
        navigator.goToShopTab(context)
    }

    override fun navigateToProductDetail(
        navigateToProductDetail: NavigateToProductDetail
    ) {
        // orEmpty replaces a null listingId with an empty string, so the detail screen gets ""
        // rather than null. The variantId and url are passed through unchanged, and the shared
        // elements are spread from their collection as varargs.
        navigator.goToNewProductDetail(
            context = navigateToProductDetail.context,
            productId = navigateToProductDetail.productId,
            listingId = navigateToProductDetail.listingId.orEmpty(),
            variantId = navigateToProductDetail.variantId,
            source = "wishlist",
            url = navigateToProductDetail.url,
            sharedElements = *navigateToProductDetail.sharedElements.toTypedArray()
        )
    }
}
