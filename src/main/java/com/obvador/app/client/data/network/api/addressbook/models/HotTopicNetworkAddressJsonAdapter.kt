/*
 * Converts HotTopicNetworkAddress to and from JSON for Moshi. fromJson reads the object's keys in
 * any order, matching each one by position against the options table, and toJson writes all eleven
 * keys in one fixed order. Both directions share the two delegate adapters, which are fetched from
 * the Moshi instance once at construction.
 */
package com.obvador.app.client.data.network.api.addressbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class HotTopicNetworkAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkAddress>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so "city" at
     * index 6 yields 6; reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalAddressId", "isDefaultBilling",
            "firstName", "lastName", "address1", "address2", "city", "state", "country", "postCode", "phone")

    /**
     * One String adapter is shared by all ten string properties, not just externalAddressId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "externalAddressId")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean rather than primitive boolean, matching
     * the nullable Boolean? property.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isDefaultBilling")

    /**
     * Capacity 44 is the exact result length: 21 for the prefix, 22 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("HotTopicNetworkAddress").append(')')
        }

    override fun fromJson(reader: JsonReader): HotTopicNetworkAddress {
        reader.beginObject()
        // Every local starts null, so any key absent from the JSON stays null in the built object.
        var externalAddressId: String? = null
        var isDefaultBilling: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var postCode: String? = null
        var phone: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; a key
            // repeated in the input overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> externalAddressId = stringAdapter.fromJson(reader)
                1 -> isDefaultBilling = booleanAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> address1 = stringAdapter.fromJson(reader)
                5 -> address2 = stringAdapter.fromJson(reader)
                6 -> city = stringAdapter.fromJson(reader)
                7 -> state = stringAdapter.fromJson(reader)
                8 -> country = stringAdapter.fromJson(reader)
                9 -> postCode = stringAdapter.fromJson(reader)
                10 -> phone = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested content
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotTopicNetworkAddress(
            externalAddressId = externalAddressId,
            isDefaultBilling = isDefaultBilling,
            firstName = firstName,
            lastName = lastName,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            country = country,
            postCode = postCode,
            phone = phone
        )
    }

    override fun toJson(
        writer: JsonWriter,
        address: HotTopicNetworkAddress?
    ) {
        // A null address throws; to write JSON null, this adapter must be wrapped with nullSafe(),
        // as the message says.
        if (address == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each property is written even when null, in options order; whether a null is emitted
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("externalAddressId")
        stringAdapter.toJson(writer, address.externalAddressId)
        writer.name("isDefaultBilling")
        booleanAdapter.toJson(writer, address.isDefaultBilling)
        writer.name("firstName")
        stringAdapter.toJson(writer, address.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, address.lastName)
        writer.name("address1")
        stringAdapter.toJson(writer, address.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, address.address2)
        writer.name("city")
        stringAdapter.toJson(writer, address.city)
        writer.name("state")
        stringAdapter.toJson(writer, address.state)
        writer.name("country")
        stringAdapter.toJson(writer, address.country)
        writer.name("postCode")
        stringAdapter.toJson(writer, address.postCode)
        writer.name("phone")
        stringAdapter.toJson(writer, address.phone)
        writer.endObject()
    }
}
