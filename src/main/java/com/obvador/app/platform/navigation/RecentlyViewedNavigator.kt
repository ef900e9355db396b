/*
 * Sends the recently-viewed section's three actions to the app's Navigator. The catalog action
 * opens the shop tab, a product opens the new product detail screen, and view-all opens the
 * recently viewed screen.
 */
package com.obvador.app.platform.navigation

import android.content.Context

class RecentlyViewedNavigator(private val navigator: Navigator) : com.obvador.platform.view.recentlyviewedv2.navigator.RecentlyViewedNavigator {
    companion object {}

    override fun openCatalog(context: Context) {
        navigator.goToShopTab(context)
    }

    override fun openProduct(context: Context, productId: String, listingId: String) {
        // No image URL or shared elements are given here, so the detail screen is opened with
        // source "recentProducts" and a null url.
        navigator.goToNewProductDetail(context = context, productId = productId, listingId = listingId, source = "recentProducts", url = null)
    }

    override fun openViewAll(context: Context) {
        navigator.goToRecentlyViewed(context)
    }
}
