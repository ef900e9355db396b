/*
 * Converts NetworkFilter to and from a JSON object, one key per property. Child adapters are
 * fetched from Moshi once at construction and reused in both directions, so nested toggle, list
 * and price objects go through their own adapters. Reading keeps the last value seen for each
 * known key, and writing emits all seven keys in declaration order.
 */
package com.obvador.platform.component.product.list.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class NetworkFilterJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkFilter>() {

    /**
     * The position of each name here is its branch number in fromJson, so reordering these strings
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "label", "displayType", "toggle", "list", "price", "customData"
    )

    /**
     * One String adapter serves id, label and displayType; the "id" argument only names the field
     * in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val toggleAdapter: JsonAdapter<NetworkFilterToggle?> =
        moshi.adapter(NetworkFilterToggle::class.java, emptySet(), "toggle")

    private val multiSelectionAdapter: JsonAdapter<NetworkFilterMultiSelection?> = moshi.adapter(
        NetworkFilterMultiSelection::class.java, emptySet(), "list"
    )

    private val priceAdapter: JsonAdapter<NetworkFilterPrice?> = moshi.adapter(
        NetworkFilterPrice::class.java, emptySet(), "price"
    )

    /**
     * Untyped values go through Moshi's Object adapter, so JSON numbers arrive as Double and
     * nested objects as maps; for example, {"rank": 3} yields 3.0.
     */
    private val customDataAdapter = moshi.adapter<Map<String, Any>>(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            Any::class.java
        ), emptySet(), "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkFilter {
        var id: String? = null
        var label: String? = null
        var displayType: String? = null
        var toggle: NetworkFilterToggle? = null
        var list: NetworkFilterMultiSelection? = null
        var price: NetworkFilterPrice? = null
        var customData: Map<String, Any>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value must be skipped; for example, {"sort": {...}, "price":
                    // {...}} skips sort and then maps price to branch 5.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> label = this.stringAdapter.fromJson(reader)
                2 -> displayType = this.stringAdapter.fromJson(reader)
                3 -> toggle = this.toggleAdapter.fromJson(reader)
                4 -> list = this.multiSelectionAdapter.fromJson(reader)
                5 -> price = this.priceAdapter.fromJson(reader)
                6 -> customData = this.customDataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return NetworkFilter(id, label, displayType, toggle, list, price, customData)
    }

    override fun toJson(writer: JsonWriter, value: NetworkFilter?) {
        // A null filter is rejected, so callers that may pass null must use the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        // Each key is written even when its value is null; whether null entries reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)

        writer.name("label")
        this.stringAdapter.toJson(writer, value.label)

        writer.name("displayType")
        this.stringAdapter.toJson(writer, value.displayType)

        writer.name("toggle")
        this.toggleAdapter.toJson(writer, value.toggle)

        writer.name("list")
        this.multiSelectionAdapter.toJson(writer, value.list)

        writer.name("price")
        this.priceAdapter.toJson(writer, value.price)

        writer.name("customData")
        this.customDataAdapter.toJson(writer, value.customData)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact length of the returned text.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("NetworkFilter")
            append(')')
        }
    }
}
