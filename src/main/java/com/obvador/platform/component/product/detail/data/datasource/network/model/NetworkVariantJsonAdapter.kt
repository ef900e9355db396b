/*
 * Converts a JSON object to and from NetworkVariant through Moshi, handing each field to a
 * delegate adapter created once in the constructor. Reading matches each key against a fixed name
 * table and dispatches on the returned index, so the table order and the when branches must stay
 * aligned. Unrecognised keys are skipped, and absent keys leave their field null. Writing emits
 * all nine names in one fixed order, passes null fields to the delegates, and rejects a null
 * variant outright.
 */
package com.obvador.platform.component.product.detail.data.datasource.network.model

import com.obvador.app.platform.data.network.api.models.NetworkStock
import com.obvador.platform.component.product.selection.data.datasource.network.model.NetworkForm
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkVariantJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVariant>() {

    /**
     * selectName returns the position of a key in this table, so "id" gives 0 and "customData"
     * gives 8; inserting or reordering a name here shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "listingId", "name", "forms", "images", "meta",
            "prices", "stock", "customData"
        )

    /**
     * One adapter serves id, listingId and name, since all three are plain strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * MutableMap::class.java is java.util.Map at runtime, so Moshi supplies its map adapter with
     * String keys and NetworkForm values; pricesAdapter is built the same way.
     */
    private val formsAdapter: JsonAdapter<Map<String, NetworkForm>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                NetworkForm::class.java
            ),
            emptySet(),
            "forms"
        )

    private val imagesAdapter: JsonAdapter<NetworkImages?> = moshi.adapter(NetworkImages::class.java, emptySet(), "images")
    private val metaAdapter: JsonAdapter<NetworkVariantMeta?> = moshi.adapter(NetworkVariantMeta::class.java, emptySet(), "meta")
    private val pricesAdapter: JsonAdapter<Map<String, NetworkPrice>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                NetworkPrice::class.java
            ),
            emptySet(),
            "prices"
        )

    private val stockAdapter: JsonAdapter<NetworkStock?> = moshi.adapter(NetworkStock::class.java, emptySet(), "stock")

    /**
     * With Any as the value type, Moshi's object adapter returns JSON's natural shapes: nested
     * maps, lists, strings, booleans, null, and numbers as Double.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
            emptySet(),
            "customData"
        )

    override fun fromJson(reader: JsonReader): NetworkVariant {
        reader.beginObject()
        var id: String? = null
        var listingId: String? = null
        var name: String? = null
        var forms: Map<String, NetworkForm>? = null
        var images: NetworkImages? = null
        var meta: NetworkVariantMeta? = null
        var prices: Map<String, NetworkPrice>? = null
        var stock: NetworkStock? = null
        var customData: Map<String, Any?>? = null

        // A key repeated in the JSON is read each time, so its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> listingId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> forms = formsAdapter.fromJson(reader)
                4 -> images = imagesAdapter.fromJson(reader)
                5 -> meta = metaAdapter.fromJson(reader)
                6 -> prices = pricesAdapter.fromJson(reader)
                7 -> stock = stockAdapter.fromJson(reader)
                8 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkVariant(
            id = id,
            listingId = listingId,
            name = name,
            forms = forms,
            images = images,
            meta = meta,
            prices = prices,
            stock = stock,
            customData = customData
        )
    }

    /**
     * This is a non-null adapter, so callers that may pass null must wrap it with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkVariant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("listingId")
        stringAdapter.toJson(writer, value.listingId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("forms")
        formsAdapter.toJson(writer, value.forms)
        writer.name("images")
        imagesAdapter.toJson(writer, value.images)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("prices")
        pricesAdapter.toJson(writer, value.prices)
        writer.name("stock")
        stockAdapter.toJson(writer, value.stock)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NetworkVariant").append(')')
    }
}
