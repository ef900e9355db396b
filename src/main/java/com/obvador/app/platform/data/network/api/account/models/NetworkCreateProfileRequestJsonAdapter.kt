/*
 * Reads and writes NetworkCreateProfileRequest, nesting NetworkCredentials and NetworkProfile
 * objects through their own Moshi adapters. The request is made with its no-argument constructor,
 * and each property is assigned afterwards, guarded by a flag that records whether its key
 * appeared. toJson always writes the three keys in the order credentials, isPromotion, profile.
 */
package com.obvador.app.platform.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ADAPTER for [NetworkCreateProfileRequest]
 * @see NetworkCreateProfileRequest
 */
class NetworkCreateProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCreateProfileRequest>() {
    /**
     * Names are in alphabetical order, not the class's property order; the branch numbers in
     * fromJson follow this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credentials", "isPromotion", "profile")
    private val nullableNetworkCredentialsAdapter: JsonAdapter<NetworkCredentials?> =
        moshi.adapter(NetworkCredentials::class.java, emptySet(), "credentials")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPromotion")
    private val nullableNetworkProfileAdapter: JsonAdapter<NetworkProfile?> =
        moshi.adapter(NetworkProfile::class.java, emptySet(), "profile")

    override fun toString(): String {
        // Capacity 49 is 21 characters of prefix, 27 of the class name and one parenthesis.
        return StringBuilder(49).append("GeneratedJsonAdapter(")
            .append("NetworkCreateProfileRequest").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NetworkCreateProfileRequest {
        reader.beginObject()
        var credentials: NetworkCredentials? = null
        var isPromotion: Boolean? = null
        var profile: NetworkProfile? = null
        // These flags tell an explicit JSON null apart from a missing key: {"isPromotion": null}
        // sets the property to null, while an object without that key leaves the constructor's
        // default.
        var credentialsSet = false
        var isPromotionSet = false
        var profileSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    credentials = nullableNetworkCredentialsAdapter.fromJson(reader)
                    credentialsSet = true
                }
                1 -> {
                    isPromotion = nullableBooleanAdapter.fromJson(reader)
                    isPromotionSet = true
                }
                2 -> {
                    profile = nullableNetworkProfileAdapter.fromJson(reader)
                    profileSet = true
                }
            }
        }
        reader.endObject()
        // The class's own initializers are null, so both cases currently produce null; a non-null
        // initializer would survive only a missing key.
        return NetworkCreateProfileRequest().apply {
            if (credentialsSet) {
                this.credentials = credentials
            }
            if (isPromotionSet) {
                this.isPromotion = isPromotion
            }
            if (profileSet) {
                this.profile = profile
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, request: NetworkCreateProfileRequest?) {
        if (request == null) {
            // Null input throws; wrap with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentials")
        nullableNetworkCredentialsAdapter.toJson(writer, request.credentials)
        writer.name("isPromotion")
        nullableBooleanAdapter.toJson(writer, request.isPromotion)
        writer.name("profile")
        nullableNetworkProfileAdapter.toJson(writer, request.profile)
        writer.endObject()
    }
}
