/*
 * Converts HotTopicPromoCode to and from JSON with Moshi, mapping keys such as coupon_item_id,
 * status_code and valid onto the model's properties. Reading walks the object once and hands each
 * known key to its own adapter. A bit mask records which of isValid, code and amount arrived, and
 * the mask then chooses between the plain constructor and a cached reflective constructor that
 * fills in defaults. Writing emits all six keys in a fixed order.
 */
package com.obvador.app.client.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class HotTopicPromoCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotTopicPromoCode>() {

    /**
     * The key order fixes the indices that selectName returns, from 0 for coupon_item_id to 5 for
     * amount, and these match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coupon_item_id",
            "status_code", "valid", "code", "linkedPromotions", "amount")

    private val couponItemIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "couponItemId")

    private val statusCodeAdapter: JsonAdapter<StatusCode?> = moshi.adapter(StatusCode::class.java,
            emptySet(), "statusCode")

    private val isValidAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isValid")

    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val linkedPromotionsAdapter: JsonAdapter<List<LinkedPromotion>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, LinkedPromotion::class.java),
            emptySet(), "linkedPromotions")

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * Holds the defaults constructor after the first reflective lookup so later reads reuse it;
     * volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<HotTopicPromoCode>? = null

    override fun fromJson(reader: JsonReader): HotTopicPromoCode {
        var couponItemId: String? = null
        var statusCode: StatusCode? = null
        var isValid: Boolean = false
        var code: String? = null
        var linkedPromotions: List<LinkedPromotion>? = null
        var amount: Double = 0.0
        // Every bit starts set; bits 2, 3 and 5 stand for isValid, code and amount and are cleared
        // as each is read, so a bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> couponItemId = couponItemIdAdapter.fromJson(reader)
                1 -> statusCode = statusCodeAdapter.fromJson(reader)
                2 -> {
                    // An explicit null for valid fails with an error naming both the property and
                    // its JSON key instead of falling back to a default.
                    isValid = isValidAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isValid", "valid", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> linkedPromotions = linkedPromotionsAdapter.fromJson(reader)
                5 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffd3 is every bit except 2, 3 and 5, so it matches only when valid, code and
        // amount were all read; code!! cannot fail here because clearing bit 3 needs a non-null
        // code. For example, a body without amount leaves mask0 at 0xfffffff3 and takes the
        // reflective branch.
        if (mask0 == 0xffffffd3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HotTopicPromoCode(
                    couponItemId = couponItemId,
                    statusCode = statusCode,
                    isValid = isValid,
                    code = code!!,
                    linkedPromotions = linkedPromotions,
                    amount = amount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<HotTopicPromoCode> = this.constructorRef ?:
                    HotTopicPromoCode::class.java.getDeclaredConstructor(String::class.java,
                    StatusCode::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    List::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and the null marker are the extra arguments the defaults constructor takes;
            // a field that was never read is passed as its local placeholder and replaced by its
            // default.
            return localConstructor.newInstance(
                    couponItemId,
                    statusCode,
                    isValid,
                    code,
                    linkedPromotions,
                    amount,
                    mask0,
                    null
            )
        }
    }

    /**
     * A null value is refused rather than written, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: HotTopicPromoCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coupon_item_id")
        couponItemIdAdapter.toJson(writer, value.couponItemId)
        writer.name("status_code")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("valid")
        isValidAdapter.toJson(writer, value.isValid)
        writer.name("code")
        codeAdapter.toJson(writer, value.code)
        writer.name("linkedPromotions")
        linkedPromotionsAdapter.toJson(writer, value.linkedPromotions)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the closing
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("HotTopicPromoCode").append(')')
        }
    }
}
