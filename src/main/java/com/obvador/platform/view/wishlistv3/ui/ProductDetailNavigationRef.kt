/*
 * Wraps a WishlistNavigator as a plain function, so the adapter can trigger product-detail
 * navigation without depending on the navigator type. Each invocation is forwarded unchanged.
 */
package com.obvador.platform.view.wishlistv3.ui

import com.obvador.platform.view.wishlistv3.navigator.NavigateToProductDetail
import com.obvador.platform.view.wishlistv3.navigator.WishlistNavigator

internal class ProductDetailNavigationRef(
    private val navigator: WishlistNavigator
) : (NavigateToProductDetail) -> Unit {

    override fun invoke(navigateToProductDetail: NavigateToProductDetail) {
        onProductDetailNavigation(navigateToProductDetail)
    }

    private fun onProductDetailNavigation(navigateToProductDetail: NavigateToProductDetail) {
        navigator.navigateToProductDetail(navigateToProductDetail)
    }

}
