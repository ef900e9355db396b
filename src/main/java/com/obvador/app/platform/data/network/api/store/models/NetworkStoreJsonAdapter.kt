/*
 * Converts between JSON objects and NetworkStore instances for Moshi. Reading walks the object
 * once and matches each key against a fixed name table. It stores each value in a local and clears
 * one bit of a mask per key seen. The mask then decides whether the plain constructor can be
 * called or a reflectively found defaults constructor must fill in the keys that were absent.
 * Writing emits all 27 properties in one fixed order. Three shared delegate adapters, for nullable
 * Int, String and Double, handle the single values, and the constructor found on the first partial
 * read is kept for later calls.
 */
package com.obvador.app.platform.data.network.api.store.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [NetworkStore] JSON adapter class.
 */
@Suppress("UNCHECKED_CAST")
class NetworkStoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkStore>() {

    /**
     * Holds the defaults-taking constructor once fromJson first needs it, so later partial reads
     * skip the reflective lookup. Being volatile, a constructor stored by one thread is seen by
     * the others; if two threads look it up at the same time, both find the same constructor and
     * either write may stand.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkStore>? = null

    /**
     * Key table used by selectName. The position of each name is both the when branch that handles
     * it and the mask bit it clears, so the names must keep this order, with id at 0 and appId at
     * 26. Keys are matched exactly, so a key with different casing counts as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "address", "address2", "city", "county", "country",
        "postCode", "phone", "latitude", "longitude", "distance", "mondayOpenTime", "mondayCloseTime",
        "tuesdayOpenTime", "tuesdayCloseTime", "wednesdayOpenTime", "wednesdayCloseTime",
        "thursdayOpenTime", "thursdayCloseTime", "fridayOpenTime", "fridayCloseTime",
        "saturdayOpenTime", "saturdayCloseTime", "sundayOpenTime", "sundayCloseTime", "appId"
    )

    /**
     * The boxed Integer type lets the adapter return null. It is shared by id and appId, and the
     * third argument only labels the lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * This one String adapter serves all 24 String fields, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed Double type lets distance be null; it is the only field read through this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "distance")

    /**
     * Fixed label shown when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NetworkStore)"

    /**
     * Convert json to [NetworkStore] object.
     *
     * @param reader [JsonReader] to read in.
     */
    override fun fromJson(reader: JsonReader): NetworkStore {
        // Each local starts at null, so a key missing from the JSON leaves its field null and its
        // mask bit set.
        var id: Int? = null
        var name: String? = null
        var address: String? = null
        var address2: String? = null
        var city: String? = null
        var county: String? = null
        var country: String? = null
        var postCode: String? = null
        var phone: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var distance: Double? = null
        var mondayOpenTime: String? = null
        var mondayCloseTime: String? = null
        var tuesdayOpenTime: String? = null
        var tuesdayCloseTime: String? = null
        var wednesdayOpenTime: String? = null
        var wednesdayCloseTime: String? = null
        var thursdayOpenTime: String? = null
        var thursdayCloseTime: String? = null
        var fridayOpenTime: String? = null
        var fridayCloseTime: String? = null
        var saturdayOpenTime: String? = null
        var saturdayCloseTime: String? = null
        var sundayOpenTime: String? = null
        var sundayCloseTime: String? = null
        var appId: Int? = null

        // Starts with all 32 bits set, and reading key number i clears bit i. Example: JSON with
        // only id and name clears bits 0 and 1, giving 0xFFFFFFFC. Once all 27 keys are read, bits
        // 0 to 26 are clear and only the top five bits remain, giving 0xF8000000.
        var mask: Int = 0b11111111_11111111_11111111_11111111.toInt()
        // Throws if the next token is not the start of an object, so a JSON array is rejected
        // here.
        reader.beginObject()

        while (reader.hasNext()) {
            // Returns the index of the current key in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null also lands here: the field becomes null but its bit is still
                    // cleared, so an explicit null counts as present. A repeated key overwrites
                    // the earlier value and clears the same bit again.
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111110.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111101.toInt()
                }
                2 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11111011.toInt()
                }
                3 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11110111.toInt()
                }
                4 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11101111.toInt()
                }
                5 -> {
                    county = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_11011111.toInt()
                }
                6 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_10111111.toInt()
                }
                7 -> {
                    postCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111111_01111111.toInt()
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    // From phone onward, the cleared bit moves into the second byte; each group of
                    // eight digits in the literal is one byte.
                    mask = mask and 0b11111111_11111111_11111110_11111111.toInt()
                }
                9 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111101_11111111.toInt()
                }
                10 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11111011_11111111.toInt()
                }
                11 -> {
                    // distance sits at bit 11 and is decoded as a number rather than a string.
                    distance = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11110111_11111111.toInt()
                }
                12 -> {
                    mondayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11101111_11111111.toInt()
                }
                13 -> {
                    mondayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_11011111_11111111.toInt()
                }
                14 -> {
                    tuesdayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_10111111_11111111.toInt()
                }
                15 -> {
                    tuesdayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111111_01111111_11111111.toInt()
                }
                16 -> {
                    wednesdayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111110_11111111_11111111.toInt()
                }
                17 -> {
                    wednesdayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111101_11111111_11111111.toInt()
                }
                18 -> {
                    thursdayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11111011_11111111_11111111.toInt()
                }
                19 -> {
                    thursdayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11110111_11111111_11111111.toInt()
                }
                20 -> {
                    fridayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11101111_11111111_11111111.toInt()
                }
                21 -> {
                    fridayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_11011111_11111111_11111111.toInt()
                }
                22 -> {
                    saturdayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_10111111_11111111_11111111.toInt()
                }
                23 -> {
                    saturdayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111111_01111111_11111111_11111111.toInt()
                }
                24 -> {
                    sundayOpenTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111110_11111111_11111111_11111111.toInt()
                }
                25 -> {
                    sundayCloseTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0b11111101_11111111_11111111_11111111.toInt()
                }
                26 -> {
                    // appId is the last key, and bit 26 is the highest bit that any key clears.
                    appId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0b11111011_11111111_11111111_11111111.toInt()
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so both the name and its whole
                    // value, however deeply nested, are consumed to keep the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace of the object.
        reader.endObject()
        // Equal only when each of the 27 keys appeared at least once. In that case every argument
        // is known, and the ordinary constructor is called directly without reflection.
        return if (mask == 0xf800_0000.toInt()) {
            NetworkStore(
                id, name, address, address2, city, county, country, postCode, phone, latitude, longitude,
                distance, mondayOpenTime, mondayCloseTime, tuesdayOpenTime, tuesdayCloseTime, wednesdayOpenTime,
                wednesdayCloseTime, thursdayOpenTime, thursdayCloseTime, fridayOpenTime, fridayCloseTime, saturdayOpenTime,
                saturdayCloseTime, sundayOpenTime, sundayCloseTime, appId
            )
        } else {
            // Fields left out of the JSON fall back to their defaults through the synthetic constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NetworkStore> = this.constructorRef
                ?: NetworkStore::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Double::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the 27 values, then mask, then null for the marker slot. The set
            // bits of mask tell the constructor which parameters to replace with their declared
            // defaults. In the id-and-name example, bits 2 to 26 are set, so those 25 fields take
            // their defaults. Every default in NetworkStore is null, so they end up null, as the
            // locals already were.
            localConstructor.newInstance(
                id, name, address, address2, city, county, country, postCode, phone, latitude, longitude,
                distance, mondayOpenTime, mondayCloseTime, tuesdayOpenTime, tuesdayCloseTime, wednesdayOpenTime,
                wednesdayCloseTime, thursdayOpenTime, thursdayCloseTime, fridayOpenTime, fridayCloseTime, saturdayOpenTime,
                saturdayCloseTime, sundayOpenTime, sundayCloseTime, appId, mask, null
            )
        }
    }

    /**
     * Convert [NetworkStore] object to json.
     *
     * @param writer [JsonWriter] to write to.
     * @param value_ [NetworkStore] to convert.
     */
    override fun toJson(writer: JsonWriter, value_: NetworkStore?) {
        // This adapter cannot write a null store itself. The exception points callers to nullSafe,
        // which handles null before delegating here.
        if (value_ == null) {
            @Suppress("SpreadOperator")
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 27 keys in the same order as options, whether or not they were present when
        // the store was read. Whether a null value is written or its name is dropped depends on
        // the writer's serializeNulls setting, not on this method.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)

        writer.name("address2")
        nullableStringAdapter.toJson(writer, value_.address2)

        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)

        writer.name("county")
        nullableStringAdapter.toJson(writer, value_.county)

        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)

        writer.name("postCode")
        nullableStringAdapter.toJson(writer, value_.postCode)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value_.longitude)

        writer.name("distance")
        // distance is written through the Double adapter; every other field uses the Int or the
        // String adapter.
        nullableDoubleAdapter.toJson(writer, value_.distance)

        writer.name("mondayOpenTime")
        nullableStringAdapter.toJson(writer, value_.mondayOpenTime)

        writer.name("mondayCloseTime")
        nullableStringAdapter.toJson(writer, value_.mondayCloseTime)

        writer.name("tuesdayOpenTime")
        nullableStringAdapter.toJson(writer, value_.tuesdayOpenTime)

        writer.name("tuesdayCloseTime")
        nullableStringAdapter.toJson(writer, value_.tuesdayCloseTime)

        writer.name("wednesdayOpenTime")
        nullableStringAdapter.toJson(writer, value_.wednesdayOpenTime)

        writer.name("wednesdayCloseTime")
        nullableStringAdapter.toJson(writer, value_.wednesdayCloseTime)

        writer.name("thursdayOpenTime")
        nullableStringAdapter.toJson(writer, value_.thursdayOpenTime)

        writer.name("thursdayCloseTime")
        nullableStringAdapter.toJson(writer, value_.thursdayCloseTime)

        writer.name("fridayOpenTime")
        nullableStringAdapter.toJson(writer, value_.fridayOpenTime)

        writer.name("fridayCloseTime")
        nullableStringAdapter.toJson(writer, value_.fridayCloseTime)

        writer.name("saturdayOpenTime")
        nullableStringAdapter.toJson(writer, value_.saturdayOpenTime)

        writer.name("saturdayCloseTime")
        nullableStringAdapter.toJson(writer, value_.saturdayCloseTime)

        writer.name("sundayOpenTime")
        nullableStringAdapter.toJson(writer, value_.sundayOpenTime)

        writer.name("sundayCloseTime")
        nullableStringAdapter.toJson(writer, value_.sundayCloseTime)

        writer.name("appId")
        // appId is written last, matching its place as the final entry in options.
        nullableIntAdapter.toJson(writer, value_.appId)

        // Closes the object opened by beginObject above.
        writer.endObject()
    }
}
