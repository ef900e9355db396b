/*
 * Converts HotTopicFavoriteStore to and from a JSON object of seven string properties with Moshi.
 * Reading matches each name against a fixed options table whose positions pick the field to fill,
 * and writing emits the same seven names in the same order, so both directions stay in step.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotTopicFavoriteStoreJsonAdapter(
        moshi: Moshi
) : JsonAdapter<HotTopicFavoriteStore>() {
    /**
     * Order matters: selectName returns the position in this list, so "city" gives 3, and the
     * branches in fromJson rely on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "externalId",
            "name",
            "address",
            "city",
            "county",
            "postCode",
            "phone")

    /**
     * One adapter serves all seven fields, since each of them is a string.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "externalId")

    /**
     * 43 is the exact length of the result: 21 characters of prefix, 21 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HotTopicFavoriteStore").append(')')
    }

    override fun fromJson(reader: JsonReader): HotTopicFavoriteStore {
        reader.beginObject()
        // Each field starts null and stays null when its name is absent, so a missing property is
        // not treated as an error.
        var externalId: String? = null
        var name: String? = null
        var address: String? = null
        var city: String? = null
        var county: String? = null
        var postCode: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            // A repeated name is read again, and the later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> externalId = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> address = stringAdapter.fromJson(reader)
                3 -> city = stringAdapter.fromJson(reader)
                4 -> county = stringAdapter.fromJson(reader)
                5 -> postCode = stringAdapter.fromJson(reader)
                6 -> phone = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return HotTopicFavoriteStore(
            externalId = externalId,
            name = name,
            address = address,
            city = city,
            county = county,
            postCode = postCode,
            phone = phone,
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicFavoriteStore?) {
        // A null value is rejected here rather than written; a null-safe wrapper is needed for
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value_.externalId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("postCode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
