/*
 * Converts checkout cart JSON to and from NetworkCart with Moshi, handing each of the seven keys
 * to a nested adapter that is built once from the Moshi instance passed to the constructor.
 * Reading walks the object once, matches each key by its index in options, and leaves absent keys
 * null. Writing emits all seven keys in a fixed order. Between calls the adapter holds no state
 * other than those nested adapters.
 */
package com.obvador.platform.component.checkout.data.datasource.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NetworkCartJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkCart>() {
    /**
     * Each name's position is the index that selectName returns, so the branches in fromJson
     * depend on this exact order. Reordering the strings without renumbering the branches would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cartId", "cartItems", "total", "discount",
        "promotions", "vouchers", "customData"
    )

    private val cartIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cartId")

    private val cartItemsAdapter: JsonAdapter<List<NetworkCartItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkCartItem::class.java),
        emptySet(), "cartItems"
    )

    /**
     * Serves both total and discount, since both keys hold the same price shape; the "total" name
     * passed here does not limit it to that key.
     */
    private val cartPriceAdapter: JsonAdapter<NetworkCartPrice?> = moshi.adapter(NetworkCartPrice::class.java, emptySet(), "total")

    private val promotionsAdapter: JsonAdapter<List<NetworkPromotion>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkPromotion::class.java),
        emptySet(), "promotions"
    )

    private val vouchersAdapter: JsonAdapter<List<NetworkVoucher>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NetworkVoucher::class.java),
        emptySet(), "vouchers"
    )

    /**
     * Values are decoded by Moshi's untyped adapter, so nested objects arrive as maps, arrays as
     * lists and JSON numbers as Double.
     */
    private val customDataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "customData"
    )

    override fun fromJson(reader: JsonReader): NetworkCart? {
        // Fails unless the next token opens an object, so a JSON null or array here throws instead
        // of returning null.
        reader.beginObject()
        var cartId: String? = null
        var cartItems: List<NetworkCartItem>? = null
        var total: NetworkCartPrice? = null
        var discount: NetworkCartPrice? = null
        var promotions: List<NetworkPromotion>? = null
        var vouchers: List<NetworkVoucher>? = null
        var customData: Map<String, Any>? = null
        // If a key appears twice, the later value wins, because each branch simply reassigns its
        // variable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartId = cartIdAdapter.fromJson(reader)
                1 -> cartItems = cartItemsAdapter.fromJson(reader)
                2 -> total = cartPriceAdapter.fromJson(reader)
                3 -> discount = cartPriceAdapter.fromJson(reader)
                4 -> promotions = promotionsAdapter.fromJson(reader)
                5 -> vouchers = vouchersAdapter.fromJson(reader)
                6 -> customData = customDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it, an enclosing reader such as a list adapter would
        // be left inside this object.
        reader.endObject()
        // Every field is nullable, so {} yields a cart with all seven fields null rather than an
        // error.
        return NetworkCart(
            cartId = cartId,
            cartItems = cartItems,
            total = total,
            discount = discount,
            promotions = promotions,
            vouchers = vouchers,
            customData = customData
        )
    }

    override fun toJson(writer: JsonWriter, cart: NetworkCart?) {
        if (cart == null) {
            // A null cart is rejected here; it can only be written, as JSON null, through the
            // nullSafe() wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and null fields are passed to their
        // adapters unchanged rather than left out here.
        writer.beginObject()
        writer.name("cartId")
        cartIdAdapter.toJson(writer, cart.cartId)
        writer.name("cartItems")
        cartItemsAdapter.toJson(writer, cart.cartItems)
        writer.name("total")
        cartPriceAdapter.toJson(writer, cart.total)
        writer.name("discount")
        cartPriceAdapter.toJson(writer, cart.discount)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, cart.promotions)
        writer.name("vouchers")
        vouchersAdapter.toJson(writer, cart.vouchers)
        writer.name("customData")
        customDataAdapter.toJson(writer, cart.customData)
        writer.endObject()
    }

    /**
     * The capacity 33 equals the finished text: 21 characters for the prefix with its parenthesis,
     * 11 for NetworkCart and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NetworkCart").append(')')
    }
}
