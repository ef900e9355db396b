/*
 * Converts HotTopicNetworkProfile.RewardInformation between Kotlin and a JSON object holding a
 * campaign id and two boolean flags. One String adapter and one Boolean adapter, built from the
 * Moshi instance, serve every field; both boolean keys share the same adapter. fromJson keeps null
 * for any key that is absent and discards keys it does not list. toJson writes all three keys in
 * the same order as options, so output read back through fromJson restores the same values.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HotTopicNetworkProfile_RewardInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicNetworkProfile.RewardInformation>() {
    /**
     * The order here sets the indexes 0, 1 and 2 that the when in fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaignId", "isActivated", "isActivationRequired")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    /**
     * Boolean::class.javaObjectType selects the boxed Boolean, matching the nullable isActivated
     * and isActivationRequired.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActivated")

    override fun fromJson(reader: JsonReader): HotTopicNetworkProfile.RewardInformation {
        reader.beginObject()
        var campaignId: String? = null
        var isActivated: Boolean? = null
        var isActivationRequired: Boolean? = null
        while (reader.hasNext()) {
            // An unmatched key returns -1, and any duplicate key ends with its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> campaignId = stringAdapter.fromJson(reader)
                1 -> isActivated = booleanAdapter.fromJson(reader)
                2 -> isActivationRequired = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing flag reaches the constructor as null, which stays distinct from false.
        return HotTopicNetworkProfile.RewardInformation(
            campaignId = campaignId,
            isActivated = isActivated,
            isActivationRequired = isActivationRequired
        )
    }

    override fun toJson(writer: JsonWriter, value_: HotTopicNetworkProfile.RewardInformation?) {
        // A null top-level value is refused here; callers that need to write null must use the
        // nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("isActivated")
        booleanAdapter.toJson(writer, value_.isActivated)
        writer.name("isActivationRequired")
        booleanAdapter.toJson(writer, value_.isActivationRequired)
        writer.endObject()
    }

    override fun toString(): String {
        // 62 covers 21 prefix characters, 40 for "HotTopicNetworkProfile.RewardInformation" and
        // the closing parenthesis.
        val sb = StringBuilder(62)
        sb.append("GeneratedJsonAdapter(").append("HotTopicNetworkProfile.RewardInformation")
            .append(')')
        return sb.toString()
    }
}
