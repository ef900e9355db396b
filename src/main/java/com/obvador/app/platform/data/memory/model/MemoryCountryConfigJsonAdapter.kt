/*
 * Converts MemoryCountryConfig to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one against a fixed name table and hands the value to a per-type nullable
 * adapter, then builds the config from the collected locals. toJson writes the same ten keys back
 * in table order. Three child adapters are obtained once from the Moshi instance and shared by
 * both directions.
 */
package com.obvador.app.platform.data.memory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

/**
 * ADAPTER for  [MemoryCountryConfig]
 * @see MemoryCountryConfig
 **/
class MemoryCountryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MemoryCountryConfig>() {
    /**
     * The index of each name here is the number selectName returns, so the when branches in
     * fromJson must follow this order; reordering or inserting a name without renumbering the
     * branches sends values into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "appId", "appIdentifier", "versionCode", "countryName", "countryIsoCode",
        "currencySign", "currencyCode", "locale", "myAccountEnabled"
    )
    /**
     * One adapter serves all eight string properties, not just id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for a boxed Integer, so a JSON null becomes a null appId instead of
     * failing as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "appId")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "myAccountEnabled")

    override fun toString(): String {
        // Capacity 41 is exactly 21 characters of prefix, 19 of the class name and the closing
        // parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(")
            .append("MemoryCountryConfig").append(')').toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MemoryCountryConfig {
        reader.beginObject()
        var id: String? = null
        var appId: Int? = null
        var appIdentifier: String? = null
        var versionCode: String? = null
        var countryName: String? = null
        var countryIsoCode: String? = null
        var currencySign: String? = null
        var currencyCode: String? = null
        var locale: String? = null
        var myAccountEnabled: Boolean? = null
        // A key that never appears leaves its local null, and a key repeated in the input is
        // overwritten, so the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> appId = nullableIntAdapter.fromJson(reader)
                2 -> appIdentifier = nullableStringAdapter.fromJson(reader)
                3 -> versionCode = nullableStringAdapter.fromJson(reader)
                4 -> countryName = nullableStringAdapter.fromJson(reader)
                5 -> countryIsoCode = nullableStringAdapter.fromJson(reader)
                6 -> currencySign = nullableStringAdapter.fromJson(reader)
                7 -> currencyCode = nullableStringAdapter.fromJson(reader)
                8 -> locale = nullableStringAdapter.fromJson(reader)
                9 -> myAccountEnabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MemoryCountryConfig(
            id,
            appId,
            appIdentifier,
            versionCode,
            countryName,
            countryIsoCode,
            currencySign,
            currencyCode,
            locale,
            myAccountEnabled
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, config: MemoryCountryConfig?) {
        // Writing a null config is refused outright; callers that may pass null must wrap this
        // adapter with nullSafe().
        if (config == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten names are written in every case, with null values passed to the nullable
        // adapters.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, config.id)
        writer.name("appId")
        nullableIntAdapter.toJson(writer, config.appId)
        writer.name("appIdentifier")
        nullableStringAdapter.toJson(writer, config.appIdentifier)
        writer.name("versionCode")
        nullableStringAdapter.toJson(writer, config.versionCode)
        writer.name("countryName")
        nullableStringAdapter.toJson(writer, config.countryName)
        writer.name("countryIsoCode")
        nullableStringAdapter.toJson(writer, config.countryIsoCode)
        writer.name("currencySign")
        nullableStringAdapter.toJson(writer, config.currencySign)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, config.currencyCode)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, config.locale)
        writer.name("myAccountEnabled")
        nullableBooleanAdapter.toJson(writer, config.myAccountEnabled)
        writer.endObject()
    }
}
