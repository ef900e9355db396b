/*
 * Converts HotTopicCartItemCustomData to and from a JSON object with Moshi. A fixed table of names
 * maps each JSON key to an index. fromJson reads keys in any order into local nullable variables
 * and hands each value to one of a few shared typed adapters. It then checks the required
 * properties before building the object. toJson writes the same keys back in table order. Ten
 * flags and dropShipSurcharge are required: a JSON null or a missing key for any of them throws. A
 * null top-level value is rejected unless the adapter is wrapped with nullSafe.
 */
package com.obvador.app.client.domain.models

import com.obvador.app.client.data.network.api.product.detail.models.PresaleBackorderExpectedOutput
import com.obvador.app.client.view.product.detail.domain.ProductDeliveryOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HotTopicCartItemCustomDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicCartItemCustomData>() {
  /**
   * selectName returns a name's position in this list, so the order here must match the branch
   * numbers in fromJson. Two JSON keys differ from their properties: "promotions" fills
   * promotionMessages and "itemPriceAdjustments" fills priceAdjustments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "promotions",
      "itemPriceAdjustments",
      "availableForStorePickUp",
      "notAvailableShipToStore",
      "productDeliveryOption",
      "isInStock",
      "storeId",
      "storeName",
      "deliveryMessage",
      "shipmentType",
      "isPreSale",
      "isBackorder",
      "isAdditionalShippingCharges",
      "shipmentMessages",
      "presaleBackorderExpectedOutput",
      "isAvailableShipToHome",
      "isClearance",
      "isDropship",
      "dropShipSurcharge",
      "isHazmat",
      "containsLead",
      "isNotHotCash",
      "isNotPromoHotCash",
      "isPromoNotCombinable",
      "isGiftCard",
      "isDonation"
  )

  /**
   * This one String adapter is shared by every nullable string property: promotions, storeId,
   * storeName, deliveryMessage and shipmentType. The last argument only labels the adapter lookup
   * in Moshi's error reporting.
   */
  private val promotionMessagesAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "promotionMessages")

  private val priceAdjustmentsAdapter: JsonAdapter<List<PriceAdjustment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceAdjustment::class.java),
          emptySet(), "priceAdjustments")

  /**
   * The boxed Boolean type lets a JSON null become a Kotlin null. The adapter is reused for all
   * eight optional flags, not only availableForStorePickUp.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "availableForStorePickUp")

  private val productDeliveryOptionAdapter: JsonAdapter<ProductDeliveryOption?> =
      moshi.adapter(ProductDeliveryOption::class.java, emptySet(), "productDeliveryOption")

  private val shipmentMessagesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "shipmentMessages")

  private val presaleBackorderExpectedOutputAdapter:
      JsonAdapter<PresaleBackorderExpectedOutput?> =
      moshi.adapter(PresaleBackorderExpectedOutput::class.java, emptySet(),
          "presaleBackorderExpectedOutput")

  /**
   * Adapter for the primitive boolean, used by the nine required flags; the null checks in
   * fromJson turn a missing value into an error that names the property.
   */
  private val nonNullBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isClearance")

  /**
   * dropShipSurcharge is the only numeric property and is required like the flags, so it uses the
   * primitive float type.
   */
  private val dropShipSurchargeAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "dropShipSurcharge")

  override fun fromJson(reader: JsonReader): HotTopicCartItemCustomData {
    // Every local starts as null. After the loop, a required local that is still null means its
    // key never appeared, because a JSON null for that key already threw inside the loop.
    var promotionMessages: String? = null
    var priceAdjustments: List<PriceAdjustment>? = null
    var availableForStorePickUp: Boolean? = null
    var notAvailableShipToStore: Boolean? = null
    var productDeliveryOption: ProductDeliveryOption? = null
    var isInStock: Boolean? = null
    var storeId: String? = null
    var storeName: String? = null
    var deliveryMessage: String? = null
    var shipmentType: String? = null
    var isPreSale: Boolean? = null
    var isBackorder: Boolean? = null
    var isAdditionalShippingCharges: Boolean? = null
    var shipmentMessages: List<String>? = null
    var presaleBackorderExpectedOutput: PresaleBackorderExpectedOutput? = null
    var isAvailableShipToHome: Boolean? = null
    var isClearance: Boolean? = null
    var isDropship: Boolean? = null
    var dropShipSurcharge: Float? = null
    var isHazmat: Boolean? = null
    var containsLead: Boolean? = null
    var isNotHotCash: Boolean? = null
    var isNotPromoHotCash: Boolean? = null
    var isPromoNotCombinable: Boolean? = null
    var isGiftCard: Boolean? = null
    var isDonation: Boolean? = null
    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one. For example,
    // {"isHazmat":true,"isHazmat":false} yields isHazmat = false.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a nested object or array as a whole, so unknown keys with complex
          // values leave the reader at the next name.
          reader.skipValue()
        }
        // The JSON key "promotions" lands in promotionMessages because index 0 of options is
        // "promotions".
        0 -> promotionMessages = promotionMessagesAdapter.fromJson(reader)
        1 -> priceAdjustments = priceAdjustmentsAdapter.fromJson(reader)
        2 -> availableForStorePickUp = booleanAdapter.fromJson(reader)
        3 -> notAvailableShipToStore = booleanAdapter.fromJson(reader)
        4 -> productDeliveryOption = productDeliveryOptionAdapter.fromJson(reader)
        5 -> isInStock = booleanAdapter.fromJson(reader)
        // storeId, storeName, deliveryMessage and shipmentType reuse the string adapter, so each
        // may be absent or null.
        6 -> storeId = promotionMessagesAdapter.fromJson(reader)
        7 -> storeName = promotionMessagesAdapter.fromJson(reader)
        8 -> deliveryMessage = promotionMessagesAdapter.fromJson(reader)
        9 -> shipmentType = promotionMessagesAdapter.fromJson(reader)
        10 -> isPreSale = booleanAdapter.fromJson(reader)
        11 -> isBackorder = booleanAdapter.fromJson(reader)
        12 -> isAdditionalShippingCharges = booleanAdapter.fromJson(reader)
        13 -> shipmentMessages = shipmentMessagesAdapter.fromJson(reader)
        14 -> presaleBackorderExpectedOutput =
            presaleBackorderExpectedOutputAdapter.fromJson(reader)
        15 -> isAvailableShipToHome = booleanAdapter.fromJson(reader)
        // From here on, each branch handles a required value. A literal null throws at once, so
        // the error points at the offending key rather than at the end of the object.
        16 -> {
          isClearance = nonNullBooleanAdapter.fromJson(reader)
          if (isClearance == null) {
            throw Util.unexpectedNull("isClearance", "isClearance", reader)
          }
        }
        17 -> {
          isDropship = nonNullBooleanAdapter.fromJson(reader)
          if (isDropship == null) {
            throw Util.unexpectedNull("isDropship", "isDropship", reader)
          }
        }
        18 -> {
          dropShipSurcharge = dropShipSurchargeAdapter.fromJson(reader)
          if (dropShipSurcharge == null) {
            throw Util.unexpectedNull("dropShipSurcharge", "dropShipSurcharge", reader)
          }
        }
        19 -> {
          isHazmat = nonNullBooleanAdapter.fromJson(reader)
          if (isHazmat == null) {
            throw Util.unexpectedNull("isHazmat", "isHazmat", reader)
          }
        }
        20 -> {
          containsLead = nonNullBooleanAdapter.fromJson(reader)
          if (containsLead == null) {
            throw Util.unexpectedNull("containsLead", "containsLead", reader)
          }
        }
        21 -> {
          isNotHotCash = nonNullBooleanAdapter.fromJson(reader)
          if (isNotHotCash == null) {
            throw Util.unexpectedNull("isNotHotCash", "isNotHotCash", reader)
          }
        }
        22 -> {
          isNotPromoHotCash = nonNullBooleanAdapter.fromJson(reader)
          if (isNotPromoHotCash == null) {
            throw Util.unexpectedNull("isNotPromoHotCash", "isNotPromoHotCash", reader)
          }
        }
        23 -> {
          isPromoNotCombinable = nonNullBooleanAdapter.fromJson(reader)
          if (isPromoNotCombinable == null) {
            throw Util.unexpectedNull("isPromoNotCombinable", "isPromoNotCombinable", reader)
          }
        }
        24 -> {
          isGiftCard = nonNullBooleanAdapter.fromJson(reader)
          if (isGiftCard == null) {
            throw Util.unexpectedNull("isGiftCard", "isGiftCard", reader)
          }
        }
        25 -> {
          isDonation = nonNullBooleanAdapter.fromJson(reader)
          if (isDonation == null) {
            throw Util.unexpectedNull("isDonation", "isDonation", reader)
          }
        }
      }
    }
    reader.endObject()
    // The missing-key checks run only after endObject and in this fixed order, so only the first
    // absent property is reported. For example, an object lacking both isHazmat and isGiftCard
    // fails on isHazmat.
    if (isClearance == null) {
      throw Util.missingProperty("isClearance", "isClearance", reader)
    }

    if (isDropship == null) {
      throw Util.missingProperty("isDropship", "isDropship", reader)
    }

    if (dropShipSurcharge == null) {
      throw Util.missingProperty("dropShipSurcharge", "dropShipSurcharge", reader)
    }

    if (isHazmat == null) {
      throw Util.missingProperty("isHazmat", "isHazmat", reader)
    }

    if (containsLead == null) {
      throw Util.missingProperty("containsLead", "containsLead", reader)
    }

    if (isNotHotCash == null) {
      throw Util.missingProperty("isNotHotCash", "isNotHotCash", reader)
    }

    if (isNotPromoHotCash == null) {
      throw Util.missingProperty("isNotPromoHotCash", "isNotPromoHotCash", reader)
    }

    if (isPromoNotCombinable == null) {
      throw Util.missingProperty("isPromoNotCombinable", "isPromoNotCombinable", reader)
    }

    if (isGiftCard == null) {
      throw Util.missingProperty("isGiftCard", "isGiftCard", reader)
    }

    if (isDonation == null) {
      throw Util.missingProperty("isDonation", "isDonation", reader)
    }

    // After the checks above, the required locals are smart-cast to non-null. Optional properties
    // whose keys were absent are passed as null.
    return HotTopicCartItemCustomData(
        promotionMessages = promotionMessages,
        priceAdjustments = priceAdjustments,
        availableForStorePickUp = availableForStorePickUp,
        notAvailableShipToStore = notAvailableShipToStore,
        productDeliveryOption = productDeliveryOption,
        isInStock = isInStock,
        storeId = storeId,
        storeName = storeName,
        deliveryMessage = deliveryMessage,
        shipmentType = shipmentType,
        isPreSale = isPreSale,
        isBackorder = isBackorder,
        isAdditionalShippingCharges = isAdditionalShippingCharges,
        shipmentMessages = shipmentMessages,
        presaleBackorderExpectedOutput = presaleBackorderExpectedOutput,
        isAvailableShipToHome = isAvailableShipToHome,
        isClearance = isClearance,
        isDropship = isDropship,
        dropShipSurcharge = dropShipSurcharge,
        isHazmat = isHazmat,
        containsLead = containsLead,
        isNotHotCash = isNotHotCash,
        isNotPromoHotCash = isNotPromoHotCash,
        isPromoNotCombinable = isPromoNotCombinable,
        isGiftCard = isGiftCard,
        isDonation = isDonation
    )
  }

  /**
   * A null top-level value throws here. Callers that must write null should use nullSafe(), as the
   * message says.
   */
  override fun toJson(writer: JsonWriter, value_: HotTopicCartItemCustomData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 26 keys are written in the same order as the options table, whatever their values.
    // Whether null values appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    // Keys written here must match the options table so that the output parses back.
    // promotionMessages therefore goes out under "promotions".
    writer.name("promotions")
    promotionMessagesAdapter.toJson(writer, value_.promotionMessages)
    writer.name("itemPriceAdjustments")
    priceAdjustmentsAdapter.toJson(writer, value_.priceAdjustments)
    writer.name("availableForStorePickUp")
    booleanAdapter.toJson(writer, value_.availableForStorePickUp)
    writer.name("notAvailableShipToStore")
    booleanAdapter.toJson(writer, value_.notAvailableShipToStore)
    writer.name("productDeliveryOption")
    productDeliveryOptionAdapter.toJson(writer, value_.productDeliveryOption)
    writer.name("isInStock")
    booleanAdapter.toJson(writer, value_.isInStock)
    writer.name("storeId")
    // The shared string adapter writes storeId, storeName, deliveryMessage and shipmentType, so
    // each may be written as null.
    promotionMessagesAdapter.toJson(writer, value_.storeId)
    writer.name("storeName")
    promotionMessagesAdapter.toJson(writer, value_.storeName)
    writer.name("deliveryMessage")
    promotionMessagesAdapter.toJson(writer, value_.deliveryMessage)
    writer.name("shipmentType")
    promotionMessagesAdapter.toJson(writer, value_.shipmentType)
    writer.name("isPreSale")
    booleanAdapter.toJson(writer, value_.isPreSale)
    writer.name("isBackorder")
    booleanAdapter.toJson(writer, value_.isBackorder)
    writer.name("isAdditionalShippingCharges")
    booleanAdapter.toJson(writer, value_.isAdditionalShippingCharges)
    writer.name("shipmentMessages")
    shipmentMessagesAdapter.toJson(writer, value_.shipmentMessages)
    writer.name("presaleBackorderExpectedOutput")
    presaleBackorderExpectedOutputAdapter.toJson(writer,
        value_.presaleBackorderExpectedOutput)
    writer.name("isAvailableShipToHome")
    booleanAdapter.toJson(writer, value_.isAvailableShipToHome)
    writer.name("isClearance")
    // The required flags and dropShipSurcharge are non-null properties, so the primitive adapters
    // always receive a value here.
    nonNullBooleanAdapter.toJson(writer, value_.isClearance)
    writer.name("isDropship")
    nonNullBooleanAdapter.toJson(writer, value_.isDropship)
    writer.name("dropShipSurcharge")
    dropShipSurchargeAdapter.toJson(writer, value_.dropShipSurcharge)
    writer.name("isHazmat")
    nonNullBooleanAdapter.toJson(writer, value_.isHazmat)
    writer.name("containsLead")
    nonNullBooleanAdapter.toJson(writer, value_.containsLead)
    writer.name("isNotHotCash")
    nonNullBooleanAdapter.toJson(writer, value_.isNotHotCash)
    writer.name("isNotPromoHotCash")
    nonNullBooleanAdapter.toJson(writer, value_.isNotPromoHotCash)
    writer.name("isPromoNotCombinable")
    nonNullBooleanAdapter.toJson(writer, value_.isPromoNotCombinable)
    writer.name("isGiftCard")
    nonNullBooleanAdapter.toJson(writer, value_.isGiftCard)
    writer.name("isDonation")
    nonNullBooleanAdapter.toJson(writer, value_.isDonation)
    writer.endObject()
  }

  /**
   * The text identifies this adapter by its target type when the adapter is printed or logged. 48
   * is only the builder's initial capacity.
   */
  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("HotTopicCartItemCustomData").append(')')
      }
}
