/*
 * Adds client screens to the platform Navigator contract, such as forgot password, web checkout,
 * store details and live selling. ActivityNavigator implements each one by starting an activity,
 * and callers need this type rather than Navigator to reach them.
 */
package com.obvador.app.client.navigation

import com.obvador.app.platform.navigation.Navigator

interface ClientNavigator : Navigator {
    fun openForgotPassword(email: String?)

    fun openWebCheckout(totalValue: Float, promoCodes: String)

    fun openInChrome(url: String)

    fun openStoreDetails(externalStoreId: String)

    fun openFavoriteStores()

    fun openWriteReview(productId: String)

    fun openLoyaltyDetails(showLoyaltyRewardsFragment: Boolean)

    fun openFullscreenImage(imageUrl: String)

    fun openBigSpin()

    fun openPreferences()

    fun openBopisStores(sku: String, notAvailableShipToStore: Boolean?, name: String,
                        size: String?, color: String?, storeId: String?)

    fun openLiveSelling()
}
