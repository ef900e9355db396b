/*
 * Builds cart item custom data by copying the given HotTopicCartItemCustomData and overwriting
 * fields from two raw maps. The item-level map supplies only the promotion text and delivery type.
 * The product-level map supplies the stock, store and shipment strings directly, and through the
 * injected variant mapper it supplies the variant flags. Fields that map does not name keep their
 * passed-in values.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.network.api.product.detail.models.HotTopicProductVariantCustomData
import com.obvador.app.client.domain.models.HotTopicCartItemCustomData
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.obvador.app.platform.mapper.Mapper

/**
 * Maps [HotTopicCartItemCustomData] using custom data from [HotTopicProductVariantCustomData].
 */
class HotTopicCartItemProductDataMapper(
  private val productVariantCustomMapper: Mapper<Any, Map<String, Any?>>
) {

  /**
   * A Boolean is returned as is. Null or a String goes through parseBoolean, so only "true" in any
   * letter case gives true. Any other type, such as a number, gives false.
   */
  private fun Any?.toBoolean(): Boolean {
    return when (this) {
      is Boolean -> this
      null, is String -> java.lang.Boolean.parseBoolean(this as String?)
      else -> false
    }
  }

  private fun Any?.toStringOrEmpty(): String {
    // Any non-String value, including null or a number, becomes an empty string rather than its
    // text form.
    return this as? String ?: ""
  }

  private fun String.toDeliveryOption(): ProductDeliveryOption {
    // A missing delivery type arrives here as "" and so counts as SHIPPING. Every code other than
    // "STH" and "", known or not, maps to PICK_UP_IN_STORE.
    return when (this) {
      "STH", "" -> ProductDeliveryOption.SHIPPING
      "BOPIS", "STS" -> ProductDeliveryOption.PICK_UP_IN_STORE
      else -> ProductDeliveryOption.PICK_UP_IN_STORE
    }
  }

  private fun String?.joinPromotionMessages(): String? {
    // Splits on '+', drops empty pieces, trims the rest and joins them with newlines, so "10% off
    // + Free ship" becomes "10% off\nFree ship". Emptiness is checked before trimming, so a
    // whitespace-only piece leaves a blank line. A null input returns null.
    return this?.split("+")
      ?.filter { it.isNotEmpty() }
      ?.joinToString(separator = "\n") { it.trim() }
  }

  fun map(
    origin: Map<String, Any?>,
    productLevelOrigin: Map<String, Any?>,
    customData: HotTopicCartItemCustomData
  ): HotTopicCartItemCustomData {
    // The variant mapper must return a HotTopicProductVariantCustomData for the product-level map,
    // or this cast throws.
    val productVariantCustomData: HotTopicProductVariantCustomData =
      productVariantCustomMapper.map(productLevelOrigin) as HotTopicProductVariantCustomData
    return customData.copy(
      promotionMessages = (origin["promotions"] as? String).joinPromotionMessages(),
      availableForStorePickUp = productVariantCustomData.isBopisEligible,
      notAvailableShipToStore = productVariantCustomData.notAvailableShipToStore,
      productDeliveryOption = origin["c_deliveryType"].toStringOrEmpty().toDeliveryOption(),
      isInStock = productLevelOrigin["isInStock"].toBoolean(),
      storeId = productLevelOrigin["storeId"].toStringOrEmpty(),
      storeName = productLevelOrigin["storeName"].toStringOrEmpty(),
      deliveryMessage = productLevelOrigin["deliveryMessage"].toStringOrEmpty(),
      shipmentType = productLevelOrigin["shipmentType"].toStringOrEmpty(),
      isPreSale = productVariantCustomData.isPreSale,
      isBackorder = productVariantCustomData.isBackorder,
      isAdditionalShippingCharges = productLevelOrigin["c_additionalShippingCharges"].toBoolean(),
      shipmentMessages = productVariantCustomData.shipmentMessages,
      presaleBackorderExpectedOutput = productVariantCustomData.presaleBackorderExpectedOutput,
      isAvailableShipToHome = productVariantCustomData.isAvailableShipToHome,
      isClearance = productVariantCustomData.isClearance,
      isDropship = productVariantCustomData.isDropship,
      dropShipSurcharge = productVariantCustomData.dropShipSurcharge,
      isHazmat = productVariantCustomData.isHazmat,
      containsLead = productVariantCustomData.containsLead,
      isNotHotCash = productVariantCustomData.isNotHotCash,
      isNotPromoHotCash = productVariantCustomData.isNotPromoHotCash,
      isPromoNotCombinable = productVariantCustomData.isPromoNotCombinable,
      isGiftCard = productVariantCustomData.isGiftCard,
      isDonation = productVariantCustomData.isDonation
    )
  }

  companion object
}
