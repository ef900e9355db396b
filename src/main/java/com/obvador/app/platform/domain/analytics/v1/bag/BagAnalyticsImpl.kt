/*
 * Turns bag actions into analytics events and passes each one to the injected AnalyticsRepository
 * with a single track call. Every method builds a ProtectedRecord from builder(1), sets a caption
 * for the action and a description for the label, adds any attributes, then builds and tracks it;
 * no state is kept between calls.
 */
package com.obvador.app.platform.domain.analytics.v1.bag

import com.obvador.app.platform.domain.analytics.v1.bag.model.TrackAddToCart
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import javax.inject.Inject

/**
 * BagAnalyticsImpl.
 */
internal class BagAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticsRepository
) : BagAnalytics {

    /**
     * These constants are not private, so other code in the module can match these caption, label
     * and attribute-key strings.
     */
    companion object {

        /**
         * Action Add To Bag.
         */
        const val ACTION_ADD_BAG = "Add to Bag"

        /**
         * Action Bag Merged.
         */
        const val ACTION_BAG_MERGED = "Bag Merged"

        /**
         * Label Selected Size.
         */
        const val LABEL_SELECTED_SIZE = "Selected Size"

        /**
         * Label Error.
         */
        const val LABEL_ERROR = "Error"

        /**
         * Value No size.
         */
        const val VALUE_NO_SIZE = "No size data"

        /**
         * Label Sku.
         */
        const val SKU = "SKU"

        /**
         * Label Qty.
         */
        const val QTY = "Qty"

        /**
         * Label Screen Name.
         */
        const val SCREEN_NAME = "Screen Name"
    }

    override fun trackBagMerged() {
        val event = ProtectedRecord.builder(1)
            .setCaption(ACTION_BAG_MERGED)
            .setDescription(ACTION_BAG_MERGED)
            .build()
        analytics.track(event)
    }

    /**
     * Shares the Add to Bag caption with trackAddToBagError, so only the description (Selected
     * Size here, Error there) tells them apart; both use the value key, which here holds the size
     * ID. Quantity is turned into text, so a quantity of 2 is stored as the string 2.
     */
    override fun trackAddToCart(trackAddToCart: TrackAddToCart) {
        val event = ProtectedRecord.builder(1)
            .setCaption(ACTION_ADD_BAG)
            .setDescription(LABEL_SELECTED_SIZE)
            .putAttribute("value", trackAddToCart.productSizeID)
            .setPayload(trackAddToCart.product)
            .putAttribute(SKU, trackAddToCart.sku)
            .putAttribute(QTY, trackAddToCart.quantity.toString())
            .putAttribute(SCREEN_NAME, trackAddToCart.screenName)
            .build()
        analytics.track(event)
    }

    /**
     * Sends the fixed No size data text under the value key, with no product, SKU or quantity
     * attributes.
     */
    override fun trackAddToBagError() {
        val event = ProtectedRecord.builder(1)
            .setCaption(ACTION_ADD_BAG)
            .setDescription(LABEL_ERROR)
            .putAttribute("value", VALUE_NO_SIZE)
            .build()
        analytics.track(event)
    }
}
