package com.obvador.platform.view.recentlyviewedv2.ui

/**
 * Sets up Recently Viewed View
 *
 * @param listingId id of the listing that will filter the list of recently viewed.
 */
fun BaseRecentlyViewedView.setUp(listingId: String?) {
    // Calls the member setUp with isRefresh left at its default of false.
    setUp(listingId = listingId)
}
