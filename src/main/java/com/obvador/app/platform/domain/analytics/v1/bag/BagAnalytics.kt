package com.obvador.app.platform.domain.analytics.v1.bag

import com.obvador.app.platform.domain.analytics.v1.bag.model.TrackAddToCart

/**
 * BagAnalytics.
 */
interface BagAnalytics {

    /**
     * Track when bag merged.
     */
    fun trackBagMerged()

    /**
     * Track add to bag error.
     */
    fun trackAddToBagError()

    /**
     * Track add to bag.
     */
    fun trackAddToCart(trackAddToCart: TrackAddToCart)
}
