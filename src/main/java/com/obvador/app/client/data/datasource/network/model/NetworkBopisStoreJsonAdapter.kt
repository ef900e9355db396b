/*
 * Converts a JSON object to a NetworkBopisStore and back using Moshi. fromJson starts every field
 * at null, fills the fields whose names it recognises, skips any other name, and builds the store
 * from whatever it found, so a missing key leaves that field null. toJson writes all nine names in
 * a fixed order and hands each value to the delegate adapter for its type: one shared String
 * adapter, a Double adapter and the NetworkBopisStoreCustomData adapter.
 */
package com.obvador.app.client.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkBopisStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkBopisStore>() {
    /**
     * The position of each name here is the number selectName returns for it, and the branches in
     * fromJson rely on that. For example, "distance" is at index 7, so it goes to doubleAdapter.
     * Reordering this list means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalStoreId", "name",
            "address", "city", "county", "postCode", "phone", "distance", "customData")

    /**
     * This one adapter is reused for all seven String fields; "externalStoreId" is only the name
     * passed to the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "externalStoreId")

    /**
     * javaObjectType asks for the boxed Double, so a null distance can be represented.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
            "distance")

    private val customDataAdapter: JsonAdapter<NetworkBopisStoreCustomData?> =
            moshi.adapter(NetworkBopisStoreCustomData::class.java, emptySet(), "customData")

    @Suppress("NullabilityAnnotationMismatch", "UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NetworkBopisStore? {
        var externalStoreId: String? = null
        var name: String? = null
        var address: String? = null
        var city: String? = null
        var county: String? = null
        var postCode: String? = null
        var phone: String? = null
        var distance: Double? = null
        var customData: NetworkBopisStoreCustomData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known name, or -1 for any other name. If a key appears twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> externalStoreId = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                3 -> city = stringAdapter.fromJson(reader)
                4 -> county = stringAdapter.fromJson(reader)
                5 -> postCode = stringAdapter.fromJson(reader)
                6 -> phone = stringAdapter.fromJson(reader)
                7 -> distance = doubleAdapter.fromJson(reader)
                8 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs only after hasNext reports no more names, which closes the object so the reader can
        // continue past it.
        reader.endObject()
        return NetworkBopisStore(
            externalStoreId = externalStoreId,
            name = name,
            address = address,
            city = city,
            county = county,
            postCode = postCode,
            phone = phone,
            distance = distance,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkBopisStore?) {
        // This adapter rejects a null top-level value itself; nullable callers must wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalStoreId")
        stringAdapter.toJson(writer, value.externalStoreId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("county")
        stringAdapter.toJson(writer, value.county)
        writer.name("postCode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("distance")
        doubleAdapter.toJson(writer, value.distance)
        writer.name("customData")
        customDataAdapter.toJson(writer, value.customData)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of "GeneratedJsonAdapter(NetworkBopisStore)": 21 + 17 +
     * 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NetworkBopisStore").append(')')
    }
}
