/*
 * Converts HotTopicNetworkCreateEpsilonRequest to and from JSON objects with Moshi. fromJson reads
 * each known name into a local and records in a bit mask which of the five optional strings
 * appeared. That mask decides whether to call the plain constructor or a reflected
 * default-argument constructor, which is cached after its first lookup. toJson writes all six
 * properties in declaration order.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class HotTopicNetworkCreateEpsilonRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkCreateEpsilonRequest>() {
    /**
     * Order matters here: selectName returns the index of the matched name, so the cases 0 to 5 in
     * fromJson must match this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName",
            "emailAddress", "phoneNumber", "birthDate", "addresses")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val addressesAdapter: JsonAdapter<List<NetworkEpsilonAddress>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NetworkEpsilonAddress::class.java), emptySet(), "addresses")

    @Volatile
    private var constructorRef: Constructor<HotTopicNetworkCreateEpsilonRequest>? = null

    override fun toString(): String = buildString(57) {
	append("GeneratedJsonAdapter(").append("HotTopicNetworkCreateEpsilonRequest").append(')')
	}

    override fun fromJson(reader: JsonReader): HotTopicNetworkCreateEpsilonRequest {
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumber: String? = null
        var birthDate: String? = null
        var addresses: List<NetworkEpsilonAddress>? = null
        // Starts with every bit set, and each optional property that is read clears its own bit
        // (firstName 0x1 through birthDate 0x10), so a bit left set means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv()).toInt()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv()).toInt()
                }
                2 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x4u.inv()).toInt()
                }
                3 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x8u.inv()).toInt()
                }
                4 -> {
                    birthDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x10u.inv()).toInt()
                }
                5 -> {
                    // addresses has no default value, so it has no mask bit, and an explicit JSON
                    // null fails here at once.
                    addresses = addressesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addresses", "addresses", reader)
                }
                -1 -> {
                    // An unknown name (-1) is dropped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional properties were present, so the primary constructor can be used directly
        if (mask0 == 0xffffffe0.toInt()) {
            return HotTopicNetworkCreateEpsilonRequest(
                    firstName = firstName,
                    lastName = lastName,
                    emailAddress = emailAddress,
                    phoneNumber = phoneNumber,
                    birthDate = birthDate,
                    addresses = addresses ?: throw Util.missingProperty("addresses", "addresses",
                    reader)
            )
        } else {
            // The parameter types are the six properties, then the int mask, then the marker that
            // Kotlin appends to constructors with default arguments; the trailing null passed in
            // newInstance fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: HotTopicNetworkCreateEpsilonRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this@HotTopicNetworkCreateEpsilonRequestJsonAdapter.constructorRef =
                    it }
            // With mask 0xffffffee, bits 0x2, 0x4 and 0x8 are set, so lastName, emailAddress and
            // phoneNumber take their declared default of null; a missing addresses still throws,
            // but only after the object has been fully read.
            return constructorRef.newInstance(firstName, lastName, emailAddress, phoneNumber,
                    birthDate, addresses ?: throw Util.missingProperty("addresses", "addresses",
                    reader), mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: HotTopicNetworkCreateEpsilonRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, value.emailAddress)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("birthDate")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("addresses")
        addressesAdapter.toJson(writer, value.addresses)
        writer.endObject()
    }
}
