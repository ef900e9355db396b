/*
 * Maps NetworkUpdateProfileRequest to and from a JSON object with eight named properties, six
 * strings and two booleans. fromJson matches each name to an index in options and reads the value
 * into a local with a set flag, skipping unknown names. After endObject it copies only the flagged
 * values onto a new NetworkUpdateProfileRequest. toJson writes all eight names in the options
 * order.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [NetworkUpdateProfileRequest].
 */
public class NetworkUpdateProfileRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkUpdateProfileRequest>() {
    /**
     * JSON names of the [NetworkUpdateProfileRequest] properties, matched while reading; the index of
     * each name selects the property in [fromJson].
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "employeeId", "expressCheckout", "firstName", "isPromotion",
        "lastName", "phone", "storeId")

    /**
     * Shared by all six String properties; the name argument is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * The boxed java.lang.Boolean type keeps null representable for expressCheckout and
     * isPromotion.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expressCheckout")

    /**
     * The capacity of 49 is the exact length: 21 characters of "GeneratedJsonAdapter(", 27 of
     * "NetworkUpdateProfileRequest" and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(49)
            .append("GeneratedJsonAdapter(")
            .append("NetworkUpdateProfileRequest")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NetworkUpdateProfileRequest {
        reader.beginObject()
        var email: String? = null
        // Each flag records that its key appeared, so only keys present in the JSON are copied
        // onto the result.
        var emailSet = false
        var employeeId: String? = null
        var employeeIdSet = false
        var expressCheckout: Boolean? = null
        var expressCheckoutSet = false
        var firstName: String? = null
        var firstNameSet = false
        var isPromotion: Boolean? = null
        var isPromotionSet = false
        var lastName: String? = null
        var lastNameSet = false
        var phone: String? = null
        var phoneSet = false
        var storeId: String? = null
        var storeIdSet = false
        while (reader.hasNext()) {
            // The indices follow options, for example "expressCheckout" gives 2, "storeId" gives 7
            // and an unknown name gives -1. Changing the order of options means renumbering these
            // branches.
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the local, so the last occurrence wins.
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                1 -> {
                    employeeId = nullableStringAdapter.fromJson(reader)
                    employeeIdSet = true
                }
                2 -> {
                    expressCheckout = nullableBooleanAdapter.fromJson(reader)
                    expressCheckoutSet = true
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    firstNameSet = true
                }
                4 -> {
                    isPromotion = nullableBooleanAdapter.fromJson(reader)
                    isPromotionSet = true
                }
                5 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    lastNameSet = true
                }
                6 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    phoneSet = true
                }
                7 -> {
                    storeId = nullableStringAdapter.fromJson(reader)
                    storeIdSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the name that selectName left in place, then skipValue
                    // drops its value with any nesting.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Since every property starts as null, an absent key and an explicit JSON null both leave
        // the property null.
        val result = NetworkUpdateProfileRequest()
        if (emailSet) {
            result.email = email
        }
        if (employeeIdSet) {
            result.employeeId = employeeId
        }
        if (expressCheckoutSet) {
            result.expressCheckout = expressCheckout
        }
        if (firstNameSet) {
            result.firstName = firstName
        }
        if (isPromotionSet) {
            result.isPromotion = isPromotion
        }
        if (lastNameSet) {
            result.lastName = lastName
        }
        if (phoneSet) {
            result.phone = phone
        }
        if (storeIdSet) {
            result.storeId = storeId
        }
        return result
    }

    /**
     * A null value is rejected here; wrapping the adapter with nullSafe() makes it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: NetworkUpdateProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All eight names are written, but with the writer's default serializeNulls setting a name
        // whose value is null is left out. For example, a request with only email set comes out as
        // a one-member object holding "email".
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value.employeeId)
        writer.name("expressCheckout")
        nullableBooleanAdapter.toJson(writer, value.expressCheckout)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("isPromotion")
        nullableBooleanAdapter.toJson(writer, value.isPromotion)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value.storeId)
        writer.endObject()
    }
}
