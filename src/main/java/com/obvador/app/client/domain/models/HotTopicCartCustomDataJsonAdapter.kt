/*
 * Reads and writes HotTopicCartCustomData as a JSON object by hand with Moshi. The options table
 * gives each JSON key an index. fromJson uses that index to pick a per-field delegate adapter, and
 * toJson writes the same six keys back in a fixed order. errorMessage and displayPrompt share one
 * String delegate.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class HotTopicCartCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicCartCustomData>() {

    /**
     * The key order must match the when branches in fromJson: index 0 is priceSummary, 2 is
     * vouchers and 5 is displayPrompt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("priceSummary", "hasDeliveryStatusChange",
        "vouchers", "orderPriceAdjustments", "errorMessage", "displayPrompt")

    private val priceSummaryAdapter: JsonAdapter<PriceSummary> = moshi.adapter<PriceSummary>(PriceSummary::class.java,
        emptySet(), "priceSummary")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can be read as null instead of
     * failing on a primitive.
     */
    private val hasDeliveryStatusChangeAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "hasDeliveryStatusChange")

    private val promoCodesAdapter: JsonAdapter<List<HotTopicPromoCode>> =
        moshi.adapter<List<HotTopicPromoCode>>(Types.newParameterizedType(List::class.java,
        HotTopicPromoCode::class.java), emptySet(), "promoCodes")

    private val priceAdjustmentsAdapter: JsonAdapter<List<PriceAdjustment>> =
        moshi.adapter<List<PriceAdjustment>>(Types.newParameterizedType(List::class.java,
        PriceAdjustment::class.java), emptySet(), "priceAdjustments")

    /**
     * The same nullable String adapter serves both errorMessage and displayPrompt.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "errorMessage")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): HotTopicCartCustomData {
        // Every local starts as null, so a key missing from the JSON leaves that property null
        // rather than raising an error.
        var priceSummary: PriceSummary? = null
        var hasDeliveryStatusChange: Boolean? = null
        var promoCodes: List<HotTopicPromoCode>? = null
        var priceAdjustments: List<PriceAdjustment>? = null
        var errorMessage: String? = null
        var displayPrompt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key that is not listed.
            when (reader.selectName(this.options)) {
                0 -> priceSummary = this.priceSummaryAdapter.fromJson(reader)
                1 -> hasDeliveryStatusChange = this.hasDeliveryStatusChangeAdapter.fromJson(reader)
                2 -> promoCodes = this.promoCodesAdapter.fromJson(reader)
                3 -> priceAdjustments = this.priceAdjustmentsAdapter.fromJson(reader)
                4 -> errorMessage = this.stringAdapter.fromJson(reader)
                5 -> displayPrompt = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped along with its value; for example, an extra
                    // "total" entry is dropped and reading goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotTopicCartCustomData(priceSummary, hasDeliveryStatusChange, promoCodes, priceAdjustments,
            errorMessage, displayPrompt)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: HotTopicCartCustomData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priceSummary")
        this.priceSummaryAdapter.toJson(writer, value.priceSummary)
        writer.name("hasDeliveryStatusChange")
        this.hasDeliveryStatusChangeAdapter.toJson(writer, value.hasDeliveryStatusChange)
        // Properties go out under their JSON names, so promoCodes becomes vouchers and
        // priceAdjustments becomes orderPriceAdjustments, as fromJson expects.
        writer.name("vouchers")
        this.promoCodesAdapter.toJson(writer, value.promoCodes)
        writer.name("orderPriceAdjustments")
        this.priceAdjustmentsAdapter.toJson(writer, value.priceAdjustments)
        writer.name("errorMessage")
        this.stringAdapter.toJson(writer, value.errorMessage)
        writer.name("displayPrompt")
        this.stringAdapter.toJson(writer, value.displayPrompt)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is the exact length of GeneratedJsonAdapter(HotTopicCartCustomData) and
        // only presizes the builder.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter").append('(').append("HotTopicCartCustomData").append(')')
        return sb.toString()
    }
}
