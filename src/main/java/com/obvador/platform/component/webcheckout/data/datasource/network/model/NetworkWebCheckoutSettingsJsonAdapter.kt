/*
 * Converts NetworkWebCheckoutSettings to and from a two-key JSON object, using a single String
 * adapter for both properties. fromJson matches keys by index through the options table and skips
 * any others, while toJson writes checkoutCSS before checkoutJavaScript.
 */
package com.obvador.platform.component.webcheckout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NetworkWebCheckoutSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkWebCheckoutSettings>() {
    /**
     * checkoutCSS is index 0 and checkoutJavaScript is index 1, matching the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("checkoutCSS", "checkoutJavaScript")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "checkoutCSS")

    override fun fromJson(reader: JsonReader): NetworkWebCheckoutSettings {
        var checkoutCSS: String? = null
        var checkoutJavaScript: String? = null
        // An absent key leaves its property null; an input of {} yields settings with both values
        // null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> checkoutCSS = stringAdapter.fromJson(reader)
                1 -> checkoutJavaScript = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NetworkWebCheckoutSettings(
			 checkoutCSS = checkoutCSS,
			 checkoutJavaScript = checkoutJavaScript
        )
   }

    override fun toJson(writer: JsonWriter, value: NetworkWebCheckoutSettings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("checkoutCSS")
        stringAdapter.toJson(writer, value.checkoutCSS)
        writer.name("checkoutJavaScript")
        stringAdapter.toJson(writer, value.checkoutJavaScript)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 prefix characters plus 26 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("NetworkWebCheckoutSettings").append(')') }
}
