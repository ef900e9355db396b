/*
 * Maps the epsilon profile object between JSON and HotTopicNetworkEpsilonProfile. Its fifteen
 * fields cover card and profile ids, tier data, membership dates, and nested points, cash and
 * rewards blocks. fromJson collects every value into a local and builds the model once through its
 * constructor, so any key that never appears becomes null. Nested blocks are delegated to adapters
 * from the Moshi instance, and scalars go to shared String, boxed Int, Float and Boolean adapters.
 * One field is renamed: the JSON key tierUpperLimit feeds tierThreshold on read and is written
 * back under the same key, so a round trip keeps the value.
 */
package com.obvador.app.client.data.network.api.account.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] to serialize an Object of type [HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile].
 */
class HotTopicNetworkProfile_HotTopicNetworkEpsilonProfileJsonAdapter(moshi: Moshi) :
    JsonAdapter<HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile>() {

    /**
     * Returns a fixed label naming the nested type; 74 is exactly its length.
     */
    public override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
            .append("HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile").append(')')
    }

    /**
     * Expects the reader at the start of an object. A repeated key overwrites its earlier value,
     * and a failure inside any child adapter ends the whole parse.
     */
    public override fun fromJson(reader: JsonReader):
            HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile {
        reader.beginObject()
        var cardNumber: String? = null
        var profilePoints: HotTopicNetworkProfile.ProfilePoints? = null
        var profileId: String? = null
        var tierCode: String? = null
        var tierName: String? = null
        // Holds the value of the JSON key tierUpperLimit, which is later passed to the constructor
        // as tierThreshold.
        var tierUpperLimit: Int? = null
        var memberUntil: String? = null
        var memberSince: String? = null
        var nextTier: String? = null
        var amountForNextTier: Float? = null
        var tierProgress: Float? = null
        var tierCustomDetailsUnavailable: Boolean? = null
        var profileHotCash: HotTopicNetworkProfile.ProfileHotCash? = null
        var rewardInformation: HotTopicNetworkProfile.RewardInformation? = null
        var profileRewards: HotTopicNetworkProfile.ProfileRewards? = null
        // Example: {"tierCode":"G","tierUpperLimit":500,"tierProgress":0.4} hits branches 3, 5 and
        // 10, giving tierCode "G", tierThreshold 500 and tierProgress 0.4f. The twelve other
        // fields stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = this.stringAdapter.fromJson(reader)
                1 -> profilePoints = this.profilePointsAdapter.fromJson(reader)
                2 -> profileId = this.stringAdapter.fromJson(reader)
                3 -> tierCode = this.stringAdapter.fromJson(reader)
                4 -> tierName = this.stringAdapter.fromJson(reader)
                5 -> tierUpperLimit = this.intAdapter.fromJson(reader)
                6 -> memberUntil = this.stringAdapter.fromJson(reader)
                7 -> memberSince = this.stringAdapter.fromJson(reader)
                8 -> nextTier = this.stringAdapter.fromJson(reader)
                9 -> amountForNextTier = this.floatAdapter.fromJson(reader)
                10 -> tierProgress = this.floatAdapter.fromJson(reader)
                11 -> tierCustomDetailsUnavailable = this.booleanAdapter.fromJson(reader)
                12 -> profileHotCash = this.profileHotCashAdapter.fromJson(reader)
                13 -> rewardInformation = this.rewardInformationAdapter.fromJson(reader)
                14 -> profileRewards = this.profileRewardsAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its value are both consumed, keeping the reader aligned
                    // for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model is built in a single constructor call with no later property assignments, so
        // absent keys cannot keep any other initial value.
        return HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile(
            cardNumber = cardNumber,
            profilePoints = profilePoints,
            profileId = profileId,
            tierCode = tierCode,
            tierName = tierName,
            tierThreshold = tierUpperLimit,
            memberUntil = memberUntil,
            memberSince = memberSince,
            nextTier = nextTier,
            amountForNextTier = amountForNextTier,
            tierProgress = tierProgress,
            tierCustomDetailsUnavailable = tierCustomDetailsUnavailable,
            profileHotCash = profileHotCash,
            rewardInformation = rewardInformation,
            profileRewards = profileRewards
        )
    }

    /**
     * Writes all fifteen keys in fixed order, reading tierThreshold but naming it tierUpperLimit
     * to match what fromJson expects. A null model throws NullPointerException, so nullable values
     * need nullSafe().
     */
    public override fun toJson(writer: JsonWriter,
            value_: HotTopicNetworkProfile.HotTopicNetworkEpsilonProfile?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardNumber")
        this.stringAdapter.toJson(writer, value_.cardNumber)
        writer.name("profilePoints")
        this.profilePointsAdapter.toJson(writer, value_.profilePoints)
        writer.name("profileId")
        this.stringAdapter.toJson(writer, value_.profileId)
        writer.name("tierCode")
        this.stringAdapter.toJson(writer, value_.tierCode)
        writer.name("tierName")
        this.stringAdapter.toJson(writer, value_.tierName)
        writer.name("tierUpperLimit")
        this.intAdapter.toJson(writer, value_.tierThreshold)
        writer.name("memberUntil")
        this.stringAdapter.toJson(writer, value_.memberUntil)
        writer.name("memberSince")
        this.stringAdapter.toJson(writer, value_.memberSince)
        writer.name("nextTier")
        this.stringAdapter.toJson(writer, value_.nextTier)
        writer.name("amountForNextTier")
        this.floatAdapter.toJson(writer, value_.amountForNextTier)
        writer.name("tierProgress")
        this.floatAdapter.toJson(writer, value_.tierProgress)
        writer.name("tierCustomDetailsUnavailable")
        this.booleanAdapter.toJson(writer, value_.tierCustomDetailsUnavailable)
        writer.name("profileHotCash")
        this.profileHotCashAdapter.toJson(writer, value_.profileHotCash)
        writer.name("rewardInformation")
        this.rewardInformationAdapter.toJson(writer, value_.rewardInformation)
        writer.name("profileRewards")
        this.profileRewardsAdapter.toJson(writer, value_.profileRewards)
        writer.endObject()
    }

    /**
     * The position in this list is the branch index in fromJson; the sixth name is the JSON key
     * tierUpperLimit, not the model's property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "profilePoints",
            "profileId", "tierCode", "tierName", "tierUpperLimit", "memberUntil", "memberSince",
            "nextTier", "amountForNextTier", "tierProgress", "tierCustomDetailsUnavailable",
            "profileHotCash", "rewardInformation", "profileRewards")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "cardNumber")

    private val profilePointsAdapter: JsonAdapter<HotTopicNetworkProfile.ProfilePoints> =
            moshi.adapter<HotTopicNetworkProfile.ProfilePoints>(HotTopicNetworkProfile.ProfilePoints::class.java,
            emptySet(), "profilePoints")

    /**
     * Boxed Integer adapter, so the value can be carried as Int?.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "tierThreshold")

    /**
     * This one boxed Float adapter serves both amountForNextTier and tierProgress.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
            emptySet(), "amountForNextTier")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "tierCustomDetailsUnavailable")

    /**
     * The nested cash, reward-information and rewards adapters are resolved once at construction
     * and reused on every call.
     */
    private val profileHotCashAdapter: JsonAdapter<HotTopicNetworkProfile.ProfileHotCash> =
            moshi.adapter<HotTopicNetworkProfile.ProfileHotCash>(HotTopicNetworkProfile.ProfileHotCash::class.java,
            emptySet(), "profileHotCash")

    private val rewardInformationAdapter: JsonAdapter<HotTopicNetworkProfile.RewardInformation> =
            moshi.adapter<HotTopicNetworkProfile.RewardInformation>(HotTopicNetworkProfile.RewardInformation::class.java,
            emptySet(), "rewardInformation")

    private val profileRewardsAdapter: JsonAdapter<HotTopicNetworkProfile.ProfileRewards> =
            moshi.adapter<HotTopicNetworkProfile.ProfileRewards>(HotTopicNetworkProfile.ProfileRewards::class.java,
            emptySet(), "profileRewards")
}
