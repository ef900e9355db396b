/*
 * Moshi-generated adapters map cart item JSON onto this immutable model, taking promotionMessages
 * and priceAdjustments from the "promotions" and "itemPriceAdjustments" keys. The isPreOrder flag
 * is derived from the presale, backorder and expected-output fields, and the companion supplies
 * one shared default instance for callers that have no item data.
 */
package com.obvador.app.client.domain.models

import androidx.annotation.Keep
import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class that contains extra data of an item from the shopping cart.
 */
@JsonClass(generateAdapter = true)
@Keep
data class HotTopicCartItemCustomData(
    @Json(name = "promotions")
    val promotionMessages: String?,
    @Json(name = "itemPriceAdjustments")
    val priceAdjustments: List<PriceAdjustment>?,
    val availableForStorePickUp: Boolean?,
    val notAvailableShipToStore: Boolean?,
    val productDeliveryOption: ProductDeliveryOption?,
    val isInStock: Boolean?,
    val storeId: String?,
    val storeName: String?,
    val deliveryMessage: String?,
    val shipmentType: String?,
    val isPreSale: Boolean?,
    val isBackorder: Boolean?,
    val isAdditionalShippingCharges: Boolean?,
    val shipmentMessages: List<String>?,
    val presaleBackorderExpectedOutput: PresaleBackorderExpectedOutput?,
    val isAvailableShipToHome: Boolean?,
    val isClearance: Boolean,
    val isDropship: Boolean,
    val dropShipSurcharge: Float,
    val isHazmat: Boolean,
    val containsLead: Boolean,
    val isNotHotCash: Boolean,
    val isNotPromoHotCash: Boolean,
    val isPromoNotCombinable: Boolean,
    val isGiftCard: Boolean,
    val isDonation: Boolean
) {

    /**
     * Computed once at construction; a null flag counts as false. For example, isBackorder = true
     * with DATE_RANGE gives true, while isPreSale = true with NOT_PRESALE_OR_BACKORDER gives
     * false.
     */
    val isPreOrder: Boolean = (isPreSale == true || isBackorder == true) &&
        presaleBackorderExpectedOutput == PresaleBackorderExpectedOutput.DATE_RANGE

    companion object {

        /**
         * Defaults mark the item not in stock and not pickup-eligible but available to ship home,
         * with no presale or backorder and a zero surcharge, so its isPreOrder is false.
         */
        private val EMPTY: HotTopicCartItemCustomData = HotTopicCartItemCustomData(
            null,
            null,
            false,
            null,
            null,
            false,
            null,
            null,
            null,
            null,
            false,
            false,
            false,
            null,
            PresaleBackorderExpectedOutput.NOT_PRESALE_OR_BACKORDER,
            true,
            isClearance = false,
            isDropship = false,
            dropShipSurcharge = 0f,
            isHazmat = false,
            containsLead = false,
            isNotHotCash = false,
            isNotPromoHotCash = false,
            isPromoNotCombinable = false,
            isGiftCard = false,
            isDonation = false
        )

        /**
         * Every call returns the same instance. Because the class is an immutable data class,
         * callers should use copy to get an altered version.
         */
        fun getEmpty(): HotTopicCartItemCustomData = EMPTY
    }
}
