/*
 * Converts NetworkWebCheckout to and from JSON with Moshi, where all eight properties are
 * optional. Each property type gets its own adapter from the constructor's Moshi instance: nested
 * order and settings objects, lists of cookies and headers, a string-keyed map, and one string
 * adapter shared by url, httpMethod and body. fromJson accepts keys in any order and skips unknown
 * ones, so it fails only on malformed JSON or an error inside one of those adapters. toJson writes
 * all eight names in the same order as the options table.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkWebCheckoutJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkWebCheckout>() {
    /**
     * Each name's position here is its case number in fromJson's when; a key not in this list
     * returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "url", "httpMethod", "body",
            "cookies", "headers", "checkoutSettings", "customData")
    private val orderAdapter: JsonAdapter<NetworkWebCheckoutOrder?> = moshi.adapter(NetworkWebCheckoutOrder::class.java,
            emptySet(), "order")
    /**
     * This adapter is requested under url but also reads and writes httpMethod and body.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * The list adapters are built from parameterized List types so that Moshi chooses the element
     * adapter from the NetworkCookie or NetworkHeader type argument.
     */
    private val nullableListOfNullableNetworkCookieAdapter: JsonAdapter<List<NetworkCookie>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkCookie::class.java), emptySet(),
                    "cookies")
    private val nullableListOfNullableNetworkHeaderAdapter: JsonAdapter<List<NetworkHeader>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NetworkHeader::class.java), emptySet(),
                    "headers")
    private val nullableNetworkWebCheckoutSettingsAdapter: JsonAdapter<NetworkWebCheckoutSettings?> =
            moshi.adapter(NetworkWebCheckoutSettings::class.java, emptySet(), "checkoutSettings")
    /**
     * Values typed as Any are decoded by Moshi's adapter for Object. As a result, nested JSON
     * objects come back as maps, arrays as lists and numbers as Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
            "customData")

    override fun fromJson(reader: JsonReader): NetworkWebCheckout {
        var order: NetworkWebCheckoutOrder? = null
        var url: String? = null
        var httpMethod: String? = null
        var body: String? = null
        var cookies: List<NetworkCookie>? = null
        var headers: List<NetworkHeader>? = null
        var checkoutSettings: NetworkWebCheckoutSettings? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        // Every key is consumed on each pass, either by a field adapter or by the skip branch,
        // which is what lets hasNext eventually return false at the end of the object.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = orderAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> httpMethod = stringAdapter.fromJson(reader)
                3 -> body = stringAdapter.fromJson(reader)
                4 -> cookies = nullableListOfNullableNetworkCookieAdapter.fromJson(reader)
                5 -> headers = nullableListOfNullableNetworkHeaderAdapter.fromJson(reader)
                6 -> checkoutSettings = nullableNetworkWebCheckoutSettingsAdapter.fromJson(reader)
                7 -> customData = nullableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required: an empty object {} yields a NetworkWebCheckout whose properties
        // are all null.
        return NetworkWebCheckout(
                order = order,
                url = url,
                httpMethod = httpMethod,
                body = body,
                cookies = cookies,
                headers = headers,
                checkoutSettings = checkoutSettings,
                customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkWebCheckout?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table; a null list, map or nested
        // object is passed straight to its nullable adapter.
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value_.order)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("httpMethod")
        stringAdapter.toJson(writer, value_.httpMethod)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("cookies")
        nullableListOfNullableNetworkCookieAdapter.toJson(writer, value_.cookies)
        writer.name("headers")
        nullableListOfNullableNetworkHeaderAdapter.toJson(writer, value_.headers)
        writer.name("checkoutSettings")
        nullableNetworkWebCheckoutSettingsAdapter.toJson(writer, value_.checkoutSettings)
        writer.name("customData")
        nullableMapOfStringAnyAdapter.toJson(writer, value_.customData)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkWebCheckout").append(')')
    }
}
