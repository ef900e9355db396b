package com.obvador.platform.view.recentlyviewedv2.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.uicomponents.productcard.model.ProductCard

/**
 * Interface of RecentlyViewedViewModel
 */
interface RecentlyViewedViewModelContract {

    /**
     * Contains list of [ProductCard] objects to render.
     */
    val productCardList: LiveData<List<ProductCard>>

    /**
     * Indicates that productCardList is not empty
     */
    val hasProducts: LiveData<Boolean>

    /**
     * Indicates if a product or a list of products is being loaded
     */
    val loading: LiveData<Boolean>

    /**
     * Contains information about any error.
     */
    val error: LiveData<Notice>

    /**
     * Reacts to the listing's changes.
     */
    fun onListingChanged(listingId: String?, isRefreshing: Boolean)

    /**
     * Holds the refreshing flag passed with the last listing change.
     */
    val isRefreshing: LiveData<Boolean>
}
