/*
 * Converts NetworkWebCheckoutOrder to and from a JSON object. The nested items array goes to the
 * Moshi adapter for lists of NetworkWebCheckoutOrderItem, which parses each element object. Child
 * adapters are resolved once at construction and reused on every call. fromJson fills nullable
 * locals from matched keys and ignores the rest, and toJson writes the five names in declaration
 * order.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWebCheckoutOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWebCheckoutOrder>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("currency", "items", "orderId", "subtotal", "customData")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    /**
     * An items value of JSON null yields a null list, while [] yields an empty list; both reach
     * the order unchanged.
     */
    private val listOfNullableNetworkWebCheckoutOrderItemAdapter: JsonAdapter<List<NetworkWebCheckoutOrderItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkWebCheckoutOrderItem::class.java), emptySet(), "items")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "orderId")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "subtotal")

    private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    override fun fromJson(reader: JsonReader): NetworkWebCheckoutOrder {
        var currency: String? = null
        var items: List<NetworkWebCheckoutOrderItem>? = null
        var orderId: Int? = null
        var subtotal: Float? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = stringAdapter.fromJson(reader)
                1 -> items = listOfNullableNetworkWebCheckoutOrderItemAdapter.fromJson(reader)
                // Moshi's Int reading rejects a fractional number such as 12.5 with a
                // JsonDataException rather than truncating it.
                2 -> orderId = intAdapter.fromJson(reader)
                3 -> subtotal = floatAdapter.fromJson(reader)
                4 -> customData = mapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown structures of any depth are passed over.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWebCheckoutOrder(
			 currency = currency,
			 items = items,
			 orderId = orderId,
			 subtotal = subtotal,
			 customData = customData
        )
   }

    override fun toJson(writer: JsonWriter, value: NetworkWebCheckoutOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // With the writer's default of not serializing nulls, a name whose value is null is
        // dropped from the output rather than written as null.
        writer.beginObject()
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("items")
        listOfNullableNetworkWebCheckoutOrderItemAdapter.toJson(writer, value.items)
        writer.name("orderId")
        intAdapter.toJson(writer, value.orderId)
        writer.name("subtotal")
        floatAdapter.toJson(writer, value.subtotal)
        writer.name("customData")
        mapAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    /**
     * The capacity 45 is the exact length: 21 for the prefix, 23 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("NetworkWebCheckoutOrder").append(')') }
}
