package com.obvador.platform.view.recentlyviewedv2.navigator

import android.content.Context

/**
 * Navigation contract for RecentlyViewed features
 *
 * Possible navigations to other features.
 *
 */
interface RecentlyViewedNavigator {

    /**
     * Opens the catalog feature.
     */
    fun openCatalog(context: Context)

    /**
     * Opens the Product Detail Page
     *
     * @param productId Id of the product to open
     * @param listingId Listing Id of the product to open
     */
    fun openProduct(context: Context, productId: String, listingId: String)

    /**
     * Opens the View All screen of this feature
     */
    fun openViewAll(context: Context)

}
