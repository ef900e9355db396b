/*
 * Converts JSON objects with "name" and "value" keys to and from NetworkHeader for Moshi. fromJson
 * reads both keys through one nullable string adapter and records in a bit mask which keys were
 * absent. If both keys were present, it calls the two-argument constructor; otherwise it uses the
 * Kotlin defaults constructor, looked up by reflection and cached in constructorRef. toJson writes
 * both keys back in a fixed order.
 */
package com.obvador.app.platform.data.network.api.order.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NetworkHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkHeader>() {
    /**
     * selectName returns a key's index in this list, so 0 means "name" and 1 means "value"; the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; two threads may both look
     * it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkHeader>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(NetworkHeader)"
    }

    override fun fromJson(reader: JsonReader): NetworkHeader? {
        // Each bit stays set for a property missing from the JSON; -4 means both were present
        var localFlags = -1
        reader.beginObject()
        var nameValue: String? = null
        var valueValue: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nameValue = nullableStringAdapter.fromJson(reader)
                    localFlags = localFlags and 1.inv()
                }
                1 -> {
                    valueValue = nullableStringAdapter.fromJson(reader)
                    localFlags = localFlags and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from -1 (all bits set), clearing bits 0 and 1 leaves -4. If only "name" came,
        // flags stay -3, and the set bit 1 makes the defaults constructor use value's default.
        if (localFlags == -4) {
            return NetworkHeader(name = nameValue, value = valueValue)
        }
        val localConstructor = constructorRef ?: NetworkHeader::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return localConstructor.newInstance(nameValue, valueValue, localFlags, null)
    }

    override fun toJson(writer: JsonWriter, value_: NetworkHeader?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
