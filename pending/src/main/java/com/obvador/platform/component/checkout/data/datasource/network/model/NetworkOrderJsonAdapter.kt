/*
 * Reads a JSON object into a NetworkOrder and writes one back out, handing each value to a Moshi
 * adapter picked by its declared type. The constructor resolves every adapter once from the given
 * Moshi instance, and both directions reuse them. fromJson matches each incoming key against the
 * options table by position, keeps the values in locals, and builds the order only after the
 * closing brace. toJson writes the ten keys in a fixed order that mirrors the options table.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkOrderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkOrder>() {
    /**
     * Positions in this table are the indices selectName returns and the when branches test, so
     * reordering or inserting a name means renumbering those branches; for example "orderTotal"
     * sits at position 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "deliveryCost",
        "totalDiscount", "totalTax", "totalItemCataloguePrice", "totalItemsPriceAfterCartDiscount",
        "orderTotal", "itemsSummary", "shippingMethods", "customData")

    /**
     * Only the id field reads or writes through this adapter, since it is the order's one String
     * property.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The six price and total fields all share this adapter; the trailing "deliveryCost" only
     * names the first of them for Moshi.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "deliveryCost")

    /**
     * Types.newParameterizedType builds List<NetworkOrderItem> at runtime so Moshi can choose an
     * element adapter; a bare List class would carry no element type.
     */
    private val nullableListOfNetworkOrderItemAdapter: JsonAdapter<List<NetworkOrderItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NetworkOrderItem::class.java),
            emptySet(), "itemsSummary")

    private val nullableListOfNetworkShippingMethodAdapter: JsonAdapter<List<NetworkShippingMethod>?>
        = moshi.adapter(Types.newParameterizedType(List::class.java, NetworkShippingMethod::class.java),
            emptySet(), "shippingMethods")

    /**
     * With Any as the value type, Moshi's object adapter yields raw JSON shapes such as maps,
     * lists, strings, booleans and numbers as Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "customData")

    /**
     * Every local starts null, so a key missing from the JSON leaves that field null instead of
     * failing, and a key seen twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkOrder? {
        var id: String? = null
        var deliveryCost: Float? = null
        var totalDiscount: Float? = null
        var totalTax: Float? = null
        var totalItemCataloguePrice: Float? = null
        var totalItemsPriceAfterCartDiscount: Float? = null
        var orderTotal: Float? = null
        var itemsSummary: List<NetworkOrderItem>? = null
        var shippingMethods: List<NetworkShippingMethod>? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> deliveryCost = nullableFloatAdapter.fromJson(reader)
                2 -> totalDiscount = nullableFloatAdapter.fromJson(reader)
                3 -> totalTax = nullableFloatAdapter.fromJson(reader)
                4 -> totalItemCataloguePrice = nullableFloatAdapter.fromJson(reader)
                5 -> totalItemsPriceAfterCartDiscount = nullableFloatAdapter.fromJson(reader)
                6 -> orderTotal = nullableFloatAdapter.fromJson(reader)
                7 -> itemsSummary = nullableListOfNetworkOrderItemAdapter.fromJson(reader)
                8 -> shippingMethods = nullableListOfNetworkShippingMethodAdapter.fromJson(reader)
                9 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName means the name matches no option, so both the name and
                    // its whole value are skipped and unknown server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace and leaves the reader positioned on whatever follows the
        // object.
        reader.endObject()
        return NetworkOrder(
            id = id,
            deliveryCost = deliveryCost,
            totalDiscount = totalDiscount,
            totalTax = totalTax,
            totalItemCataloguePrice = totalItemCataloguePrice,
            totalItemsPriceAfterCartDiscount = totalItemsPriceAfterCartDiscount,
            orderTotal = orderTotal,
            itemsSummary = itemsSummary,
            shippingMethods = shippingMethods,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkOrder?) {
        if (value_ == null) {
            // A null order is rejected rather than written as JSON null; callers that need null
            // output wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written on each call, but Moshi's JsonWriter drops a name whose value
        // is null unless serializeNulls is enabled, so null fields can be absent from the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("deliveryCost")
        nullableFloatAdapter.toJson(writer, value_.deliveryCost)
        writer.name("totalDiscount")
        nullableFloatAdapter.toJson(writer, value_.totalDiscount)
        writer.name("totalTax")
        nullableFloatAdapter.toJson(writer, value_.totalTax)
        writer.name("totalItemCataloguePrice")
        nullableFloatAdapter.toJson(writer, value_.totalItemCataloguePrice)
        writer.name("totalItemsPriceAfterCartDiscount")
        nullableFloatAdapter.toJson(writer, value_.totalItemsPriceAfterCartDiscount)
        writer.name("orderTotal")
        nullableFloatAdapter.toJson(writer, value_.orderTotal)
        writer.name("itemsSummary")
        nullableListOfNetworkOrderItemAdapter.toJson(writer, value_.itemsSummary)
        writer.name("shippingMethods")
        nullableListOfNetworkShippingMethodAdapter.toJson(writer, value_.shippingMethods)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 34 is the label's exact length: 21 characters of prefix, 12 for
        // NetworkOrder and 1 for the closing parenthesis.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("NetworkOrder").append(')')
            .toString()
    }
}
