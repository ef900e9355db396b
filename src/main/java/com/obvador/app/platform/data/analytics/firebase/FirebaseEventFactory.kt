/*
 * Turns app analytics records into FirebaseEvents. createEvent sends an "onboarding" caption down
 * the tutorial path and everything else through buildEvent, which renames the caption and
 * attribute keys to Firebase-style names, types some values as numbers, splits url values and adds
 * an items array for purchases. Names missing from the maps pass through unchanged.
 */
package com.obvador.app.platform.data.analytics.firebase

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.platform.model.AnalyticsOrderItem

internal class FirebaseEventFactory : AnalyticsEventFactory<FirebaseEvent> {

    override fun createEvent(event: ProtectedRecord): FirebaseEvent {
        return if (event.caption == "onboarding") {
            buildTutorialEvent(event)
        } else {
            buildEvent(event)
        }
    }


    private fun buildTutorialEvent(event: ProtectedRecord): FirebaseEvent {
        // Only the attributes are read here: action "begin" gives tutorial_begin, any other or
        // missing action gives tutorial_complete, and no parameters are copied.
        return if (event.attributes["action"] == "begin") {
            FirebaseEvent.newBuilder()
                .setName("tutorial_begin")
                .build()
        } else {
            FirebaseEvent.newBuilder()
                .setName("tutorial_complete")
                .build()
        }
    }

    private fun buildEvent(
        event: ProtectedRecord
    ): FirebaseEvent {
        val eventName = event.caption.mapEventName()

        val builder = FirebaseEvent.newBuilder()
            .setName(eventName)

        val baseBuilder = builder.addParams(event)

        // Checked on the mapped name, so a caption of "order" becomes "purchase" and reaches this
        // branch; the payload is then read as a list of AnalyticsOrderItem.
        if (eventName == "purchase") {
            baseBuilder.addOrderItems(event.payload as List<AnalyticsOrderItem>)
        }

        return baseBuilder.build()
    }

    private fun String.mapEventName(): String {
        // Example: "addToBag" becomes "add_to_cart", while an unlisted caption such as "filter" is
        // sent as is.
        return when (this) {
            "login" -> "login"
            "signUp" -> "sign_up"
            "beginCheckout" -> "begin_checkout"
            "addToWishlist" -> "add_to_wishlist"
            "addToBag" -> "add_to_cart"
            "viewPdp" -> "view_item"
            "viewPlp" -> "view_item_list"
            "removeFromBag" -> "remove_from_cart"
            "order" -> "purchase"
            "viewCart" -> "view_cart"
            "share" -> "share"
            "viewSearchResults" -> "view_search_results"
            else -> this
        }
    }

    private fun String.mapParamName(): String {
        return when (this) {
            "transactionId" -> "transaction_id"
            "price" -> "price"
            "total" -> "value"
            "delivery" -> "shipping"
            "productId" -> "item_id"
            "productTitle" -> "item_name"
            "quantity" -> "quantity"
            "categoryId" -> "item_category"
            "voucher" -> "coupon"
            "searchQuery" -> "search_term"
            "currency" -> "currency"
            else -> this
        }
    }

    private fun FirebaseEvent.Builder.addParams(event: ProtectedRecord): FirebaseEvent.Builder {
        event.attributes.keys.forEach { key ->
            event.attributes[key]?.let { value ->
                val param = key.mapParamName()
                when (param) {
                    "price", "value", "shipping" -> addDoubleParameter(param, value.toDouble())
                    "quantity" -> addLongParameter(param, value.toLong())
                    "url" -> addChunkedString(param, value)
                    else -> addStringParameter(param, value)
                }
            }
        }
        return this
    }

    // Splits the value into 100-character pieces stored as param0, param1, ...
    private fun FirebaseEvent.Builder.addChunkedString(param: String, value: String) {
        // A 250-character url yields url0 and url1 of 100 characters and url2 of 50; an empty
        // value adds no parameter at all.
        value.chunked(100).forEachIndexed { index, chunk ->
            addStringParameter("$param$index", chunk)
        }
    }

    private fun FirebaseEvent.Builder.addOrderItems(items: List<AnalyticsOrderItem>) {
        // An empty order adds no items parameter rather than an empty array.
        if (items.isEmpty()) return

        addParcelableArrayParameter(
            "items",
            items.map {
                // Each item becomes a Bundle under Firebase's item keys, with quantity as a long
                // and price as a double.
                Bundle().apply {
                    putString("item_id", it.sku)
                    putString("item_name", it.description)
                    putLong("quantity", it.quantity.toLong())
                    putDouble("price", it.price.toDouble())
                }
            }.toTypedArray()
        )
    }
}
