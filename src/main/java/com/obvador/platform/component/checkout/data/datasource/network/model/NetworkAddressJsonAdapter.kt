/*
 * Converts NetworkAddress objects to and from JSON objects with eleven keys: ten are read as
 * nullable strings, and customData is read as a string-keyed map. Reading walks the object once.
 * It matches each key against a fixed option table and passes the value to one of two delegate
 * adapters, which are fetched from Moshi once at construction. Writing emits the same keys in the
 * same order.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkAddress>() {
    /**
     * The position of each name here is the index that the when branches in fromJson expect.
     * Reordering or inserting a name without updating those branches assigns values to the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName",
        "lastName",
        "phoneNumber",
        "email",
        "country",
        "state",
        "city",
        "postCode",
        "address1",
        "address2",
        "customData"
    )

    /**
     * One delegate serves all ten string fields. The trailing name is only a hint for Moshi's
     * lookup error messages and does not tie it to firstName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "firstName"
    )

    /**
     * With Any as the value type, Moshi's generic object handling applies, so nested objects
     * become maps and {"floor": 3} yields 3.0 as a Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    /**
     * Capacity 36 is the exact label length: 21 characters of prefix, 14 for the model name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NetworkAddress").append(')')
    }

    /**
     * A key absent from the input leaves its local at null. A key that appears twice overwrites
     * the earlier value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): NetworkAddress {
        var firstName: String? = null
        var lastName: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var country: String? = null
        var state: String? = null
        var city: String? = null
        var postCode: String? = null
        var address1: String? = null
        var address2: String? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstName = this.nullableStringAdapter.fromJson(reader)
                1 -> lastName = this.nullableStringAdapter.fromJson(reader)
                2 -> phoneNumber = this.nullableStringAdapter.fromJson(reader)
                3 -> email = this.nullableStringAdapter.fromJson(reader)
                4 -> country = this.nullableStringAdapter.fromJson(reader)
                5 -> state = this.nullableStringAdapter.fromJson(reader)
                6 -> city = this.nullableStringAdapter.fromJson(reader)
                7 -> postCode = this.nullableStringAdapter.fromJson(reader)
                8 -> address1 = this.nullableStringAdapter.fromJson(reader)
                9 -> address2 = this.nullableStringAdapter.fromJson(reader)
                10 -> customData = this.nullableMapOfStringAnyAdapter.fromJson(reader)
            -1 -> { 
                   // selectName returns -1 without consuming an unknown key, so the name and its
                   // whole value, nested or not, are both skipped to keep the reader aligned on
                   // the next key.
                   reader.skipName()
                   reader.skipValue()
                   }
            }
        }
        reader.endObject()
        return NetworkAddress(
            firstName = firstName,
            lastName = lastName,
            phoneNumber = phoneNumber,
            email = email,
            country = country,
            state = state,
            city = city,
            postCode = postCode,
            address1 = address1,
            address2 = address2,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null fields, and whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("firstName")
        this.nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        this.nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phoneNumber")
        this.nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("email")
        this.nullableStringAdapter.toJson(writer, value.email)
        writer.name("country")
        this.nullableStringAdapter.toJson(writer, value.country)
        writer.name("state")
        this.nullableStringAdapter.toJson(writer, value.state)
        writer.name("city")
        this.nullableStringAdapter.toJson(writer, value.city)
        writer.name("postCode")
        this.nullableStringAdapter.toJson(writer, value.postCode)
        writer.name("address1")
        this.nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address2")
        this.nullableStringAdapter.toJson(writer, value.address2)
        writer.name("customData")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
