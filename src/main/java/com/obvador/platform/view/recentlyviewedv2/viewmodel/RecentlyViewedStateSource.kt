package com.obvador.platform.view.recentlyviewedv2.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.ProductDetail
import com.obvador.platform.poqresult.Notice

/**
 * Contains information about the state of the recently viewed products.
 */
interface RecentlyViewedStateSource {

    /**
     * Contains the available [ProductDetail] that are recently viewed by the user.
     */
    val products: LiveData<List<ProductDetail>>

    /**
     * Holds the loading state.
     */
    val loading: LiveData<Boolean>

    /**
     * Error state,
     */
    val errorEvents: LiveData<Notice>
}
