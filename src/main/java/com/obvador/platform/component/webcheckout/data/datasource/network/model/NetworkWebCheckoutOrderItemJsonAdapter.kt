/*
 * Converts NetworkWebCheckoutOrderItem to and from a JSON object with Moshi, one property per key.
 * The options table and the when branches in fromJson share one index order. Each value goes to
 * one of four child adapters, which the constructor builds once from the supplied Moshi. fromJson
 * starts every property at null, overwrites it for each matched key and skips unknown keys, while
 * toJson writes all eight names in a fixed order.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWebCheckoutOrderItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWebCheckoutOrderItem>() {
    /**
     * Index order here is the contract with fromJson: productId is 0 and customData is 7, so
     * reordering or inserting a name means renumbering the when branches too.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("productId", "externalID", "productTitle", "sku", "price",
            "specialPrice", "quantity", "customData")

    /**
     * One instance serves all four String properties; the name passed labels this lookup and does
     * not limit which properties use it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "productId")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "price")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "quantity")

    /**
     * Values typed Any go through Moshi's object adapter, so JSON numbers come back as Double:
     * {"gift": 1} yields 1.0.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkWebCheckoutOrderItem {
        var productId: String? = null
        var externalID: String? = null
        var productTitle: String? = null
        var sku: String? = null
        var price: Float? = null
        var specialPrice: Float? = null
        var quantity: Int? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                0 -> productId = stringAdapter.fromJson(reader)
                1 -> externalID = stringAdapter.fromJson(reader)
                2 -> productTitle = stringAdapter.fromJson(reader)
                3 -> sku = stringAdapter.fromJson(reader)
                4 -> price = floatAdapter.fromJson(reader)
                5 -> specialPrice = floatAdapter.fromJson(reader)
                6 -> quantity = intAdapter.fromJson(reader)
                7 -> customData = mapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWebCheckoutOrderItem(
			 productId = productId,
			 externalID = externalID,
			 productTitle = productTitle,
			 sku = sku,
			 price = price,
			 specialPrice = specialPrice,
			 quantity = quantity,
			 customData = customData
        )
   }

    override fun toJson(writer: JsonWriter, value: NetworkWebCheckoutOrderItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("externalID")
        stringAdapter.toJson(writer, value.externalID)
        writer.name("productTitle")
        stringAdapter.toJson(writer, value.productTitle)
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("price")
        floatAdapter.toJson(writer, value.price)
        writer.name("specialPrice")
        floatAdapter.toJson(writer, value.specialPrice)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("customData")
        mapAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("NetworkWebCheckoutOrderItem").append(')') }
}
