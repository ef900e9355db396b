package com.obvador.platform.view.wishlistv3.navigator

import android.content.Context

/**
 * Implementations decide how each destination is opened; callers supply only the data or context.
 */
interface WishlistNavigator {

    /**
     * Navigates to the product detail
     *
     * @param productDetail [NavigateToProductDetail] all the information to navigate to the product detail
     */
    fun navigateToProductDetail(productDetail: NavigateToProductDetail)

    /**
     * Navigates to the shop tab
     *
     * @param context [Context] used to navigate
     */
    fun navigateToShop(context: Context)
}
