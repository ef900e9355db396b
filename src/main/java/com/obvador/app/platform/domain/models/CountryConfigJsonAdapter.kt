/*
 * Reads and writes CountryConfig as a JSON object keyed by its ten property names. fromJson walks
 * the object once, matches each name against options, decodes it with one of four delegate
 * adapters and records in a bit mask which properties appeared. If all ten appeared it calls the
 * primary constructor directly. Otherwise it looks up the default-argument constructor once,
 * caches it, and passes the mask so that missing properties take their declared defaults.
 */
package com.obvador.app.platform.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi generated adapter
 */
@SuppressWarnings("all")
class CountryConfigJsonAdapter(moshi: Moshi) : JsonAdapter<CountryConfig>() {
    /**
     * The index of each name is what selectName returns and also the mask bit that property
     * clears, so this order must match the when branches and the constructor parameters.
     */
    private val options = JsonReader.Options.of(
            "id",
            "appId",
            "appIdentifier",
            "versionCode",
            "countryName",
            "countryIsoCode",
            "currencySign",
            "currencyCode",
            "locale",
            "myAccountEnabled"
    )

    /**
     * Nullable string adapter, used for both id and locale, the only properties that accept a JSON
     * null.
     */
    private val idAdapter = moshi.adapter<String?>(
            String::class.java, emptySet(), "id"
    )

    private val intAdapter = moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!, emptySet(), "appId"
    )

    /**
     * Shared by the six non-null String properties; a null from it makes fromJson throw for that
     * property.
     */
    private val stringAdapter = moshi.adapter<String>(
            String::class.java, emptySet(), "appIdentifier"
    )

    private val booleanAdapter = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType!!, emptySet(), "myAccountEnabled"
    )

    @Volatile
    private var constructorRef: Constructor<CountryConfig>? = null

    override fun fromJson(reader: JsonReader): CountryConfig {
        var id: String? = null
        var appId: Int = 0
        var appIdentifier: String? = null
        var versionCode: String? = null
        var countryName: String? = null
        var countryIsoCode: String? = null
        var currencySign: String? = null
        var currencyCode: String? = null
        var locale: String? = null
        var myAccountEnabled: Boolean = false

        // All bits start set; reading the property at index i clears bit i, so after the loop each
        // set bit among the low ten marks a property missing from the JSON.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    appId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appId",
                                    "appId", reader)
                    // appId is index 1, so 2.inv() clears bit 1; the later branches use 4, 8 and
                    // so on up to 0x200 for indices 2 to 9.
                    mask = mask and 2.inv()
                }
                2 -> {
                    appIdentifier = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appIdentifier",
                                    "appIdentifier", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    versionCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("versionCode", "versionCode", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    countryName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryName", "countryName", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    countryIsoCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("countryIsoCode", "countryIsoCode", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    currencySign = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencySign", "currencySign", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    currencyCode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    // locale reuses the nullable adapter, so an explicit JSON null is kept rather
                    // than rejected.
                    locale = idAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    myAccountEnabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("myAccountEnabled", "myAccountEnabled", reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()

        // -1024 is -1 with its low ten bits cleared, reached only when all ten properties were
        // read, and then every non-null string has been assigned. Example: JSON holding only appId
        // and countryName leaves -1 and not 2 and not 0x10, which is -19, so the else branch runs.
        return if (mask == -1024) {
            CountryConfig(
                    id,
                    appId,
                    appIdentifier as String,
                    versionCode as String,
                    countryName as String,
                    countryIsoCode as String,
                    currencySign as String,
                    currencyCode as String,
                    locale,
                    myAccountEnabled
            )
        } else {
            // Looks up the constructor Kotlin emits for default arguments: the ten property types,
            // then an Int mask and the default-constructor marker, stored in constructorRef so the
            // lookup runs once per adapter.
            val constructorRef = this.constructorRef ?: CountryConfig::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Each set bit in mask makes the constructor use that parameter's declared default
            // instead of the argument, so the nulls left in unread locals do not reach the object;
            // the marker slot takes null.
            constructorRef.newInstance(
                    id,
                    appId,
                    appIdentifier,
                    versionCode,
                    countryName,
                    countryIsoCode,
                    currencySign,
                    currencyCode,
                    locale,
                    myAccountEnabled,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CountryConfig?) {
        // A null value is refused instead of being written as JSON null; callers that need that
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every property is written, in the same order as options, whether or not it holds its
        // default.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("appId")
        intAdapter.toJson(writer, value.appId)
        writer.name("appIdentifier")
        stringAdapter.toJson(writer, value.appIdentifier)
        writer.name("versionCode")
        stringAdapter.toJson(writer, value.versionCode)
        writer.name("countryName")
        stringAdapter.toJson(writer, value.countryName)
        writer.name("countryIsoCode")
        stringAdapter.toJson(writer, value.countryIsoCode)
        writer.name("currencySign")
        stringAdapter.toJson(writer, value.currencySign)
        writer.name("currencyCode")
        stringAdapter.toJson(writer, value.currencyCode)
        writer.name("locale")
        idAdapter.toJson(writer, value.locale)
        writer.name("myAccountEnabled")
        booleanAdapter.toJson(writer, value.myAccountEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CountryConfig)"
    }
}
