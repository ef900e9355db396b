/*
 * Reads and writes the custom data block nested in the profile, which holds the epsilon profile
 * and two customer identifiers. All three fields go straight into the constructor, so a missing
 * key yields null for that field. The nested epsilon profile is delegated to an adapter that Moshi
 * supplies, and the two identifiers share one String adapter.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] to serialize an Object of type [HotTopicNetworkProfile.CustomData].
 */
class HotTopicNetworkProfile_CustomDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkProfile.CustomData>() {

    /**
     * Returns a fixed label naming the nested type; 55 is exactly its length.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile.CustomData").append(')')
    }

    public override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.CustomData {
        reader.beginObject()
        var epsilonProfile: HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile? = null
        var customerTrackingId: String? = null
        var customerNo: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is consumed whole by its own adapter before the loop reaches
                // the next key.
                0 -> epsilonProfile =
                        this.hotTopicNetworkEpsilonProfileAdapter.fromJson(reader)
                1 -> customerTrackingId = this.stringAdapter.fromJson(reader)
                2 -> customerNo = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotTopicNetworkProfile.CustomData(
            epsilonProfile = epsilonProfile,
            customerTrackingId = customerTrackingId,
            customerNo = customerNo
        )
    }

    /**
     * Writes the three keys in fixed order; a null model throws, so nullable use needs nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile.CustomData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("epsilonProfile")
        this.hotTopicNetworkEpsilonProfileAdapter.toJson(writer, value_.epsilonProfile)
        writer.name("customerTrackingId")
        this.stringAdapter.toJson(writer, value_.customerTrackingId)
        writer.name("customerNo")
        this.stringAdapter.toJson(writer, value_.customerNo)
        writer.endObject()
    }

    /**
     * Indexes 0 to 2 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("epsilonProfile",
            "customerTrackingId", "customerNo")

    private val hotTopicNetworkEpsilonProfileAdapter: JsonAdapter<HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile> =
            moshi.adapter<HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile>(HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile::class.java,
            emptySet(), "epsilonProfile")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "customerTrackingId")
}
