/*
 * Maps NetworkProfile to and from a JSON object with sixteen named properties. fromJson reads the
 * object one name at a time and turns each name into an index through options. It decodes each
 * value with the String, Boolean or List<NetworkCookie> adapter that matches the property's type,
 * and holds it in a local with a set flag. Only after endObject does it build a plain
 * NetworkProfile and copy across the flagged values. toJson writes all sixteen names in the same
 * alphabetical order as options.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for [NetworkProfile].
 */
public class NetworkProfileJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkProfile>() {
    /**
     * JSON names of the [NetworkProfile] properties, matched while reading; the index of each name
     * selects the property in [fromJson].
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken", "cookies", "email", "employeeId", "encryptedPassword",
        "expressCheckout", "firstName", "isBagMerged", "isBagMergedMessage", "isPromotion", "lastName",
        "loyaltyCardNumber", "phone", "refreshToken", "storeId", "username")

    /**
     * Shared by all twelve String properties; the name argument is only the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Types.newParameterizedType builds the List<NetworkCookie> type, so Moshi can pick the
     * NetworkCookie adapter for each element; a bare List::class.java would lose the element type.
     */
    private val nullableListOfNetworkCookieAdapter: JsonAdapter<List<NetworkCookie>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        NetworkCookie::class.java), emptySet(), "cookies")

    /**
     * javaObjectType is the boxed java.lang.Boolean, which can hold null where the primitive type
     * could not. This adapter is shared by expressCheckout, isBagMerged and isPromotion.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expressCheckout")

    /**
     * The capacity of 36 is the exact length: 21 characters of "GeneratedJsonAdapter(", 14 of
     * "NetworkProfile" and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(36)
            .append("GeneratedJsonAdapter(")
            .append("NetworkProfile")
            .append(')')
            .toString()

    /**
     * The reader must be positioned at the start of a JSON object, or beginObject throws and
     * nothing is built.
     */
    override fun fromJson(reader: JsonReader): NetworkProfile {
        reader.beginObject()
        var accessToken: String? = null
        // Each local and flag pair records whether the key appeared at all. Only flagged values
        // are copied later, so a key the server leaves out never overwrites the new object's
        // initial value.
        var accessTokenSet = false
        var cookies: List<NetworkCookie>? = null
        var cookiesSet = false
        var email: String? = null
        var emailSet = false
        var employeeId: String? = null
        var employeeIdSet = false
        var encryptedPassword: String? = null
        var encryptedPasswordSet = false
        var expressCheckout: Boolean? = null
        var expressCheckoutSet = false
        var firstName: String? = null
        var firstNameSet = false
        var isBagMerged: Boolean? = null
        var isBagMergedSet = false
        var isBagMergedMessage: String? = null
        var isBagMergedMessageSet = false
        var isPromotion: Boolean? = null
        var isPromotionSet = false
        var lastName: String? = null
        var lastNameSet = false
        var loyaltyCardNumber: String? = null
        var loyaltyCardNumberSet = false
        var phone: String? = null
        var phoneSet = false
        var refreshToken: String? = null
        var refreshTokenSet = false
        var storeId: String? = null
        var storeIdSet = false
        var username: String? = null
        var usernameSet = false
        while (reader.hasNext()) {
            // selectName returns the name's position in options, or -1 for a name not listed. For
            // example, "accessToken" gives 0 and "username" gives 15. Reordering options without
            // renumbering these branches would store values in the wrong properties.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key repeats, each occurrence overwrites the local, so the last value
                    // wins.
                    accessToken = nullableStringAdapter.fromJson(reader)
                    accessTokenSet = true
                }
                1 -> {
                    cookies = nullableListOfNetworkCookieAdapter.fromJson(reader)
                    cookiesSet = true
                }
                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    emailSet = true
                }
                3 -> {
                    employeeId = nullableStringAdapter.fromJson(reader)
                    employeeIdSet = true
                }
                4 -> {
                    encryptedPassword = nullableStringAdapter.fromJson(reader)
                    encryptedPasswordSet = true
                }
                5 -> {
                    // Read through the boxed Boolean adapter, the same one used for isBagMerged
                    // and isPromotion.
                    expressCheckout = nullableBooleanAdapter.fromJson(reader)
                    expressCheckoutSet = true
                }
                6 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    firstNameSet = true
                }
                7 -> {
                    isBagMerged = nullableBooleanAdapter.fromJson(reader)
                    isBagMergedSet = true
                }
                8 -> {
                    isBagMergedMessage = nullableStringAdapter.fromJson(reader)
                    isBagMergedMessageSet = true
                }
                9 -> {
                    isPromotion = nullableBooleanAdapter.fromJson(reader)
                    isPromotionSet = true
                }
                10 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    lastNameSet = true
                }
                11 -> {
                    loyaltyCardNumber = nullableStringAdapter.fromJson(reader)
                    loyaltyCardNumberSet = true
                }
                12 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    phoneSet = true
                }
                13 -> {
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    refreshTokenSet = true
                }
                14 -> {
                    storeId = nullableStringAdapter.fromJson(reader)
                    storeIdSet = true
                }
                15 -> {
                    username = nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first.
                    // skipValue then discards the whole value, including any nested objects or
                    // arrays, so extra keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Always a new plain NetworkProfile, never a subclass, even though the class is open.
        val result = NetworkProfile()
        if (accessTokenSet) {
            result.accessToken = accessToken
        }
        if (cookiesSet) {
            result.cookies = cookies
        }
        if (emailSet) {
            result.email = email
        }
        if (employeeIdSet) {
            result.employeeId = employeeId
        }
        if (encryptedPasswordSet) {
            result.encryptedPassword = encryptedPassword
        }
        if (expressCheckoutSet) {
            result.expressCheckout = expressCheckout
        }
        if (firstNameSet) {
            result.firstName = firstName
        }
        if (isBagMergedSet) {
            result.isBagMerged = isBagMerged
        }
        if (isBagMergedMessageSet) {
            result.isBagMergedMessage = isBagMergedMessage
        }
        if (isPromotionSet) {
            result.isPromotion = isPromotion
        }
        if (lastNameSet) {
            result.lastName = lastName
        }
        if (loyaltyCardNumberSet) {
            result.loyaltyCardNumber = loyaltyCardNumber
        }
        if (phoneSet) {
            result.phone = phone
        }
        if (refreshTokenSet) {
            result.refreshToken = refreshToken
        }
        if (storeIdSet) {
            result.storeId = storeId
        }
        if (usernameSet) {
            result.username = username
        }
        return result
    }

    /**
     * A null value is rejected here; a caller that needs to write JSON null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: NetworkProfile?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is written even when its value is null. Whether a name with a null value
        // actually reaches the output follows the writer's serializeNulls setting, which by
        // default leaves it out.
        writer.name("accessToken")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("cookies")
        nullableListOfNetworkCookieAdapter.toJson(writer, value.cookies)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("employeeId")
        nullableStringAdapter.toJson(writer, value.employeeId)
        writer.name("encryptedPassword")
        // encryptedPassword, like accessToken and refreshToken, is written exactly as the object
        // holds it.
        nullableStringAdapter.toJson(writer, value.encryptedPassword)
        writer.name("expressCheckout")
        nullableBooleanAdapter.toJson(writer, value.expressCheckout)
        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("isBagMerged")
        nullableBooleanAdapter.toJson(writer, value.isBagMerged)
        writer.name("isBagMergedMessage")
        nullableStringAdapter.toJson(writer, value.isBagMergedMessage)
        writer.name("isPromotion")
        nullableBooleanAdapter.toJson(writer, value.isPromotion)
        writer.name("lastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("loyaltyCardNumber")
        nullableStringAdapter.toJson(writer, value.loyaltyCardNumber)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("refreshToken")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("storeId")
        nullableStringAdapter.toJson(writer, value.storeId)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.endObject()
    }
}
