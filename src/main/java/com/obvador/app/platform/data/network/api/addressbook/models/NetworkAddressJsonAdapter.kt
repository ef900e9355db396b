/*
 * Converts NetworkAddress to and from JSON objects using Moshi's streaming reader and writer. The
 * constructor gets three nullable adapters (Int, String, Boolean) from the Moshi instance, and
 * both directions send each property through the one that matches its type. Reading matches member
 * names against a prebuilt options table whose order sets the index used in the dispatch. It
 * collects values in locals and builds the object only after the closing brace. Writing emits all
 * sixteen names in that same order.
 */
package com.obvador.app.platform.data.network.api.addressbook.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkAddressJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkAddress>() {
    /**
     * The position of each name here is the index that selectName returns, so the branches in
     * fromJson must keep this order. A new field needs both a name appended here and a matching
     * branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "externalAddressId",
            "isDefaultBilling", "isDefaultShipping", "useBillingAsShipping", "addressName",
            "firstName", "lastName", "phone", "address1", "address2", "city", "state", "country",
            "countryId", "postCode")

    /**
     * javaObjectType asks for the boxed Integer type, whose adapter accepts JSON null where the
     * primitive int adapter would not. The last argument only labels the field in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * This one String adapter serves every string property, not only externalAddressId.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
            = moshi.adapter(String::class.java, emptySet(), "externalAddressId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?>
            = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefaultBilling")

    /**
     * 36 is only the starting capacity of the builder.
     */
    override fun toString(): String = StringBuilder(36)
            .append("GeneratedJsonAdapter(").append("NetworkAddress").append(')').toString()

    /**
     * A missing member leaves its local null, so an absent key and an explicit JSON null produce
     * the same object. A key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): NetworkAddress {
        reader.beginObject()
        var id: Int? = null
        var externalAddressId: String? = null
        var isDefaultBilling: Boolean? = null
        var isDefaultShipping: Boolean? = null
        var useBillingAsShipping: Boolean? = null
        var addressName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var country: String? = null
        var countryId: String? = null
        var postCode: String? = null

        while (reader.hasNext()) {
            // selectName returns the table index on a match and -1 for any name that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> externalAddressId = nullableStringAdapter.fromJson(reader)
                2 -> isDefaultBilling = nullableBooleanAdapter.fromJson(reader)
                3 -> isDefaultShipping = nullableBooleanAdapter.fromJson(reader)
                4 -> useBillingAsShipping = nullableBooleanAdapter.fromJson(reader)
                5 -> addressName = nullableStringAdapter.fromJson(reader)
                6 -> firstName = nullableStringAdapter.fromJson(reader)
                7 -> lastName = nullableStringAdapter.fromJson(reader)
                8 -> phone = nullableStringAdapter.fromJson(reader)
                9 -> address1 = nullableStringAdapter.fromJson(reader)
                10 -> address2 = nullableStringAdapter.fromJson(reader)
                11 -> city = nullableStringAdapter.fromJson(reader)
                12 -> state = nullableStringAdapter.fromJson(reader)
                13 -> country = nullableStringAdapter.fromJson(reader)
                14 -> countryId = nullableStringAdapter.fromJson(reader)
                15 -> postCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the unknown member's
                    // value, which may be a nested object or array. Without it, the next
                    // selectName would land on that value instead of on a name.
                    reader.skipValue()
                }
            }
        }

        // This runs only once hasNext reports no more members, and it consumes the closing brace.
        reader.endObject()

        // The arguments are positional and must follow the constructor's parameter order, since
        // several neighbouring parameters share a type.
        return NetworkAddress(
            id, externalAddressId, isDefaultBilling, isDefaultShipping, useBillingAsShipping,
            addressName, firstName, lastName, phone, address1, address2, city, state, country,
            countryId, postCode
        )
    }

    override fun toJson(writer: JsonWriter, address: NetworkAddress?) {
        // A null address is rejected rather than written as JSON null. A caller that needs null
        // output must wrap this adapter with nullSafe().
        if (address == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed at once by its value. A null property goes to its nullable
        // adapter, which writes null, and the writer's serializeNulls setting then decides whether
        // that name and value stay in the output.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, address.id)

        writer.name("externalAddressId")
        nullableStringAdapter.toJson(writer, address.externalAddressId)

        writer.name("isDefaultBilling")
        nullableBooleanAdapter.toJson(writer, address.isDefaultBilling)

        writer.name("isDefaultShipping")
        nullableBooleanAdapter.toJson(writer, address.isDefaultShipping)

        writer.name("useBillingAsShipping")
        nullableBooleanAdapter.toJson(writer, address.useBillingAsShipping)

        writer.name("addressName")
        nullableStringAdapter.toJson(writer, address.addressName)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, address.firstName)

        writer.name("lastName")
        nullableStringAdapter.toJson(writer, address.lastName)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, address.phone)

        writer.name("address1")
        nullableStringAdapter.toJson(writer, address.address1)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, address.address2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, address.city)

        writer.name("state")
        nullableStringAdapter.toJson(writer, address.state)

        writer.name("country")
        nullableStringAdapter.toJson(writer, address.country)

        writer.name("countryId")
        nullableStringAdapter.toJson(writer, address.countryId)

        writer.name("postCode")
        nullableStringAdapter.toJson(writer, address.postCode)

        writer.endObject()
    }
}
