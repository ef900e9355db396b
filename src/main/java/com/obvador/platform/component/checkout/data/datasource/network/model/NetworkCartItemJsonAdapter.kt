/*
 * Converts NetworkCartItem objects to and from JSON objects with fifteen keys. Six delegate
 * adapters, fetched from Moshi once at construction, handle strings, a boxed Boolean, a boxed Int,
 * NetworkCartPrice, a promotion list and the customData map, and fields of the same type share one
 * delegate. fromJson gathers values into locals in a single pass and builds the item at the end.
 * toJson writes the keys in option table order.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class NetworkCartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkCartItem>() {
    /**
     * The position of each name is the index matched in fromJson's when. For example, "quantity"
     * is index 8 and lands in the Int branch, so any edit here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "brand",
        "color",
        "id",
        "isInStock",
        "productId",
        "listingId",
        "title",
        "thumbnailUrl",
        "quantity",
        "variantId",
        "variantName",
        "price",
        "total",
        "promotions",
        "customData"
    )

    /**
     * Shared by all nine string fields. The trailing name is only a hint for Moshi's lookup error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "brand"
    )

    /**
     * javaObjectType requests the boxed java.lang.Boolean type, whose Moshi adapter accepts a JSON
     * null; the adapter for the primitive type would reject it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isInStock"
    )

    /**
     * The same boxed lookup applies for quantity. The adapter reads an exact integer, so a value
     * such as 2.5 fails instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "quantity"
    )

    /**
     * One delegate serves both price and total, because both keys carry the NetworkCartPrice
     * shape.
     */
    private val nullableNetworkCartPriceAdapter: JsonAdapter<NetworkCartPrice?> =
        moshi.adapter<NetworkCartPrice?>(NetworkCartPrice::class.java, emptySet(), "price")

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is decoded as a
     * NetworkPromotion rather than a generic map.
     */
    private val nullableListOfNetworkPromotionAdapter: JsonAdapter<List<NetworkPromotion>?> =
        moshi.adapter<List<NetworkPromotion>?>(Types.newParameterizedType(List::class.java, NetworkPromotion::class.java),
            emptySet(), "promotions")

    /**
     * customData values go through Moshi's generic object handling, so nested objects become maps
     * and numbers become Double.
     */
    private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter<Map<String, Any>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "customData")

    /**
     * 37 is the exact label length: the 21-character prefix, 15 characters for the model name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("NetworkCartItem").append(')')
    }

    /**
     * A missing key leaves its property null, and a key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): NetworkCartItem {
        var brand: String? = null
        var color: String? = null
        var id: String? = null
        var isInStock: Boolean? = null
        var productId: String? = null
        var listingId: String? = null
        var title: String? = null
        var thumbnailUrl: String? = null
        var quantity: Int? = null
        var variantId: String? = null
        var variantName: String? = null
        var price: NetworkCartPrice? = null
        var total: NetworkCartPrice? = null
        var promotions: List<NetworkPromotion>? = null
        var customData: Map<String, Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> brand = this.nullableStringAdapter.fromJson(reader)
                1 -> color = this.nullableStringAdapter.fromJson(reader)
                2 -> id = this.nullableStringAdapter.fromJson(reader)
                3 -> isInStock = this.nullableBooleanAdapter.fromJson(reader)
                4 -> productId = this.nullableStringAdapter.fromJson(reader)
                5 -> listingId = this.nullableStringAdapter.fromJson(reader)
                6 -> title = this.nullableStringAdapter.fromJson(reader)
                7 -> thumbnailUrl = this.nullableStringAdapter.fromJson(reader)
                8 -> quantity = this.nullableIntAdapter.fromJson(reader)
                9 -> variantId = this.nullableStringAdapter.fromJson(reader)
                10 -> variantName = this.nullableStringAdapter.fromJson(reader)
                11 -> price = this.nullableNetworkCartPriceAdapter.fromJson(reader)
                12 -> total = this.nullableNetworkCartPriceAdapter.fromJson(reader)
                13 -> promotions = this.nullableListOfNetworkPromotionAdapter.fromJson(reader)
                14 -> customData = this.nullableMapOfStringAnyAdapter.fromJson(reader)
            -1 -> { 
                   // selectName does not consume an unknown key, so the name and then its entire
                   // value are skipped to reach the next key.
                   reader.skipName()
                   reader.skipValue()
                   }
            }
        }
        reader.endObject()
        return NetworkCartItem(
            brand = brand,
            color = color,
            id = id,
            isInStock = isInStock,
            productId = productId,
            listingId = listingId,
            title = title,
            thumbnailUrl = thumbnailUrl,
            quantity = quantity,
            variantId = variantId,
            variantName = variantName,
            price = price,
            total = total,
            promotions = promotions,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkCartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All fifteen keys are written, and whether pairs holding null reach the output depends on
        // the writer's serializeNulls flag.
        writer.beginObject()
        writer.name("brand")
        this.nullableStringAdapter.toJson(writer, value.brand)
        writer.name("color")
        this.nullableStringAdapter.toJson(writer, value.color)
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("isInStock")
        this.nullableBooleanAdapter.toJson(writer, value.isInStock)
        writer.name("productId")
        this.nullableStringAdapter.toJson(writer, value.productId)
        writer.name("listingId")
        this.nullableStringAdapter.toJson(writer, value.listingId)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("thumbnailUrl")
        this.nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("quantity")
        this.nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("variantId")
        this.nullableStringAdapter.toJson(writer, value.variantId)
        writer.name("variantName")
        this.nullableStringAdapter.toJson(writer, value.variantName)
        writer.name("price")
        this.nullableNetworkCartPriceAdapter.toJson(writer, value.price)
        writer.name("total")
        this.nullableNetworkCartPriceAdapter.toJson(writer, value.total)
        writer.name("promotions")
        this.nullableListOfNetworkPromotionAdapter.toJson(writer, value.promotions)
        writer.name("customData")
        this.nullableMapOfStringAnyAdapter.toJson(writer, value.customData)
        writer.endObject()
    }
}
