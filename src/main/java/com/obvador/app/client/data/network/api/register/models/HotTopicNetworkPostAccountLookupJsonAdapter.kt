/*
 * Moshi adapter that reads and writes HotTopicNetworkPostAccountLookup as a flat JSON object of
 * four string fields. One shared String adapter handles every field. Reading matches keys by their
 * index in options, skips any other key, and requires all four fields to be present and non-null.
 * Writing emits the fields in a fixed order.
 */
package com.obvador.app.client.data.network.api.register.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotTopicNetworkPostAccountLookupJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkPostAccountLookup>() {
    /**
     * Indices 0 to 3 must match the branches in fromJson, since changing the order of one without
     * the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "emailAddress", "phoneNumber")

    /**
     * This single instance is reused for all four fields, both reading and writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): HotTopicNetworkPostAccountLookup {
        var firstName: String? = null
        var lastName: String? = null
        var emailAddress: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)
            1 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)
            2 -> emailAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailAddress", "emailAddress", reader)
            3 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // These checks run in field order, so if both firstName and lastName are missing, only
        // firstName is reported.
        if (firstName == null) {
            throw Util.missingProperty("firstName", "firstName", reader)
        }
        if (lastName == null) {
            throw Util.missingProperty("lastName", "lastName", reader)
        }
        if (emailAddress == null) {
            throw Util.missingProperty("emailAddress", "emailAddress", reader)
        }
        if (phoneNumber == null) {
            throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
        }
        return HotTopicNetworkPostAccountLookup(firstName, lastName, emailAddress, phoneNumber)
    }

    override fun toJson(writer: JsonWriter, lookup: HotTopicNetworkPostAccountLookup?) {
        if (lookup == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is always firstName, lastName, emailAddress, phoneNumber, whatever order
        // the input had.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, lookup.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, lookup.lastName)
        writer.name("emailAddress")
        stringAdapter.toJson(writer, lookup.emailAddress)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, lookup.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HotTopicNetworkPostAccountLookup)"
}
