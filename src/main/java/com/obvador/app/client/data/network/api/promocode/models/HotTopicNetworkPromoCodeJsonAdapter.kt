/*
 * Moshi adapter that turns HotTopicNetworkPromoCode into a JSON object with a single voucherCode
 * string, and back. Reading walks the object's keys, keeps voucherCode, skips every other key, and
 * then requires that the field was seen. Writing emits just that one field.
 */
package com.obvador.app.client.data.network.api.promocode.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicNetworkPromoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<HotTopicNetworkPromoCode>() {
    /**
     * selectName returns 0 for voucherCode and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("voucherCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "voucherCode")

    override fun fromJson(reader: JsonReader): HotTopicNetworkPromoCode {
        var voucherCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit JSON null fails here, while a missing key fails only after the loop.
            0 -> voucherCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voucherCode", "voucherCode", reader)
            -1 -> {
                // Unknown keys are dropped, so {"voucherCode":"A","x":1} still yields a code of A.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        if (voucherCode == null) {
            throw Util.missingProperty("voucherCode", "voucherCode", reader)
        }
        return HotTopicNetworkPromoCode(voucherCode)
    }

    override fun toJson(writer: JsonWriter, value: HotTopicNetworkPromoCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("voucherCode")
        stringAdapter.toJson(writer, value.voucherCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HotTopicNetworkPromoCode)"
}
