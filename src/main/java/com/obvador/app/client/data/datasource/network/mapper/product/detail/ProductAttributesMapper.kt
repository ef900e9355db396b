/*
 * Turns a product's loosely typed custom attribute map into typed variant custom data. Private
 * extension readers fetch each key with a safe cast and fall back to false, 0.0, an empty string
 * or an empty list when the key is missing or holds another type. One numeric presale index drives
 * both the presale and backorder flags. The drop-ship surcharge is parsed out of a delimited
 * string, and the ship-to-home flag is the inverse of a negative attribute.
 */
package com.obvador.app.client.data.datasource.network.mapper.product.detail

import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.platform.mapper.Mapper

class ProductAttributesMapper : Mapper<HotTopicProductVariantCustomData, Map<String, Any?>> {

    companion object {
        private const val C_PRESALE_INDEX = "c_preSaleInd"
        private const val C_AVAILABLE_FOR_IN_STORE_PICKUP = "c_availableForInStorePickup"
        private const val C_IS_DROPSHIP_ITEM = "c_IsDropShipItem"
        private const val NOT_AVAILABLE_SHIP_TO_HOME = "notAvailableShipToHome"
        private const val C_IS_HAZMAT = "c_isHazmat"
        private const val C_CONTAINS_LEAD = "c_containsLead"
        private const val C_NO_HOT_CASH = "c_noHotCash"
        private const val C_PROMO_NO_HOT_CASH = "c_promoNoHotCash"
        private const val C_PROMO_NOT_COMBINABLE = "c_promoNotCombinable"
        private const val C_NOT_AVAILABLE_SHIP_TO_STORE = "c_notAvailableShipToStore"
        private const val C_ESTIMATED_SHIPPED_DATE = "c_estimatedShippedDate"
        private const val C_DROP_SHIP_SURCHARGE = "c_DropShipSurcharge"
        private const val C_SHIPPING_MESSAGES = "c_shippingMessages"
        private const val C_IS_PRODUCT_INVALID = "c_productIsInvalid"
        private const val C_PRE_SALE_BACKORDER_EXPECTED_OUTPUT = "c_preSaleBackOrderExpectedOutput"
        private const val C_IS_CLEARANCE = "c_isClearance"
        private const val C_IS_GIFT_CARD = "c_isGiftCard"
        private const val C_IS_DONATION = "c_isDonation"

        private const val DROPSHIP_SURCHARGE_SEPARATOR = "|"
        private const val DROPSHIP_SURCHARGE_ITEM_SEPARATOR = "="

        /**
         * Presale index value that marks a backorder. It does not overlap the presale codes, so at
         * most one of the two flags is set.
         */
        private const val BACKORDER_CODE = 3

        private val PRESALE_INDEX_CODES = listOf(1, 2)

        private const val NO_SURCHARGE = 0.0
    }

    @Suppress("UnsafeCast")
    private fun Map<String, Any?>.toBoolean(key: String): Boolean = this[key] as? Boolean ?: false

    /**
     * Only a stored Double is read; any other type, including Int or Long numbers, gives 0.0.
     */
    @Suppress("UnsafeCast")
    private fun Map<String, Any?>.toDouble(key: String): Double = this[key] as? Double ?: 0.0

    @Suppress("UnsafeCast", "MapGetWithNotNullAssertionOperator")
    private fun Map<String, Any?>.toStringOrEmpty(key: String): String = this[key] as? String ?: ""

    /**
     * Returns the enum entry whose value equals the stored string. A missing, non-string or
     * unknown value maps to NOT_PRESALE_OR_BACKORDER.
     */
    private fun Map<String, Any?>.toExpectedOutput(key: String): PresaleBackorderExpectedOutput = PresaleBackorderExpectedOutput.entries.find {
        it.value == toStringOrEmpty(key)
    } ?: PresaleBackorderExpectedOutput.NOT_PRESALE_OR_BACKORDER

    /**
     * Keeps only the String elements of a list value, so a list of mixed types is filtered rather
     * than rejected. Any non-list value gives an empty list.
     */
    @Suppress("UnsafeCast")
    private fun Map<String, Any?>.toStringList(key: String): List<String> = when (val value = this[key]) {
        is List<*> -> value.filterIsInstance<String>()
        else -> emptyList()
    }

    // Takes the value of the last "key=value" entry; missing or unparsable values count as no surcharge.
    private fun Map<String, Any?>.parseSurcharge(key: String): Float {
        val rawValues = toStringOrEmpty(key)

        // For "x=1.5|y=2.25" the split gives two pairs and the result is 2.25. An empty or missing
        // attribute splits into one empty item, which has no "=" and so gives 0.0.
        val surchargeList = rawValues.split(DROPSHIP_SURCHARGE_SEPARATOR).map {
            val keyValuePair = it.split(DROPSHIP_SURCHARGE_ITEM_SEPARATOR)
            if (keyValuePair.size < 2) {
                NO_SURCHARGE
            } else {
                // Only the text after the first "=" is parsed, so "x=1=2" reads as 1. Text that is
                // not a number becomes null here.
                keyValuePair[1].toDoubleOrNull()
            }
        }

        // Earlier items are ignored. A null last item falls back to NO_SURCHARGE before the
        // conversion to Float.
        return (surchargeList.lastOrNull() ?: NO_SURCHARGE).toFloat()
    }

    override fun map(origin: Map<String, Any?>): HotTopicProductVariantCustomData {
        // The index arrives as a Double and is truncated, so 2.0 makes a presale and 3.0 a
        // backorder. A missing key reads as 0 and sets neither flag.
        val preSaleIndex = origin.toDouble(C_PRESALE_INDEX).toInt()
        val isBOPISAvailable: Boolean = origin.toBoolean(C_AVAILABLE_FOR_IN_STORE_PICKUP)
        val isPreSale: Boolean = preSaleIndex in PRESALE_INDEX_CODES
        val isBackOrder: Boolean = preSaleIndex == BACKORDER_CODE
        val isDropShipItem: Boolean = origin.toBoolean(C_IS_DROPSHIP_ITEM)
        val isHazmat: Boolean = origin.toBoolean(C_IS_HAZMAT)
        val isHotCashDisabled: Boolean = origin.toBoolean(C_NO_HOT_CASH)
        val isPromoHotCashDisabled: Boolean = origin.toBoolean(C_PROMO_NO_HOT_CASH)
        val isPromoNotCombinable: Boolean = origin.toBoolean(C_PROMO_NOT_COMBINABLE)
        val containsLead: Boolean = origin.toBoolean(C_CONTAINS_LEAD)
        val estimatedShippingDate: String = origin.toStringOrEmpty(C_ESTIMATED_SHIPPED_DATE)
        val dropShipSurcharge: Float = origin.parseSurcharge(C_DROP_SHIP_SURCHARGE)
        val shippingMessageList: List<String> = origin.toStringList(C_SHIPPING_MESSAGES)
        // Left nullable, unlike the other flags, so a missing or non-boolean value stays
        // distinguishable from an explicit false.
        val notAvailableShipToStoreValue = origin[C_NOT_AVAILABLE_SHIP_TO_STORE] as? Boolean
        val isProductInvalid: Boolean = origin.toBoolean(C_IS_PRODUCT_INVALID)
        val isOnClearance: Boolean = origin.toBoolean(C_IS_CLEARANCE)
        val presaleBackorderExpectedOutput: PresaleBackorderExpectedOutput = origin.toExpectedOutput(C_PRE_SALE_BACKORDER_EXPECTED_OUTPUT)
        // Inverts the negative attribute, so a missing key means the item can ship to home.
        val isAvailableShipToHome: Boolean = !origin.toBoolean(NOT_AVAILABLE_SHIP_TO_HOME)
        val isGiftCard: Boolean = origin.toBoolean(C_IS_GIFT_CARD)
        val isDonation: Boolean = origin.toBoolean(C_IS_DONATION)

        // Data built here is always marked as not variant-level.
        return HotTopicProductVariantCustomData(
            isBopisEligible = isBOPISAvailable,
            isPreSale = isPreSale,
            isBackorder = isBackOrder,
            isDropship = isDropShipItem,
            isHazmat = isHazmat,
            containsLead = containsLead,
            isNotHotCash = isHotCashDisabled,
            isNotPromoHotCash = isPromoHotCashDisabled,
            isPromoNotCombinable = isPromoNotCombinable,
            estimatedShippedDate = estimatedShippingDate,
            dropShipSurcharge = dropShipSurcharge,
            shipmentMessages = shippingMessageList,
            notAvailableShipToStore = notAvailableShipToStoreValue,
            isProductInvalid = isProductInvalid,
            isClearance = isOnClearance,
            presaleBackorderExpectedOutput = presaleBackorderExpectedOutput,
            isAvailableShipToHome = isAvailableShipToHome,
            isVariantLevel = false,
            isGiftCard = isGiftCard,
            isDonation = isDonation
        )
    }
}
