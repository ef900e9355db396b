package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.PurchaseEvent
import com.obvador.app.platform.data.analytics.facebook.model.FacebookAnalyticsWebCheckoutOrderItem
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.domain.models.AnalyticsEvent
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.AnalyticsOrderItem
import java.math.BigDecimal
import java.util.Currency

/**
 * The [FacebookWebCheckoutEventFactory] class is responsible for creating analytics events related to web checkout.
 * It implements the [AnalyticsEventFactory] interface for [FacebookEvent] instances.
 */
class FacebookWebCheckoutEventFactory(
    private val jsonDeserializer: Deserializer,
    private val mapper: Mapper<List<FacebookAnalyticsWebCheckoutOrderItem>, List<AnalyticsOrderItem>>
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a [PurchaseEvent] representing a web checkout event based on the given [AnalyticsEvent].
     *
     * @param event The [AnalyticsEvent] containing information about the web checkout.
     * @return A [PurchaseEvent] representing the web checkout event.
     */
    override fun createEvent(event: AnalyticsEvent): FacebookEvent {
        // The parameters copy the raw extraParams strings. A missing key is stored as a null
        // value.
        val params = Bundle()

        params.putString("fb_content_type", "product")
        params.putString("fb_currency", event.attributes["currency"])
        params.putString("fb_num_items", event.attributes["quantity"])
        params.putString("transactionId", event.attributes["transactionId"])
        // A missing delivery or subTotal becomes 0, and non-numeric text throws
        // NumberFormatException.
        val delivery = event.attributes["delivery"]?.toFloat() ?: 0f
        params.putFloat("shipping", delivery)
        params.putFloat("subTotal", event.attributes["subTotal"]?.toFloat() ?: 0f)

        // Unchecked cast. A payload that is not a List fails right here, but wrong element types
        // surface only later, inside the mapper.
        @Suppress("UNCHECKED_CAST")
        val eventPayload = event.payload as List<AnalyticsOrderItem>

        // The order items are mapped, then serialized to a JSON string for fb_content.
        val content =
            mapper.map(eventPayload).let {
                jsonDeserializer.toJson(
                    it,
                    List::class.java
                )
            }

        params.putString("fb_content", content)

        // A missing total becomes an amount of 0. Currency.getInstance throws if the currency is
        // missing or is not a valid ISO 4217 code.
        return PurchaseEvent.newBuilder()
            .setParameters(params)
            .setAmount(BigDecimal(event.attributes["total"] ?: "0"))
            .setCurrency(Currency.getInstance(event.attributes["currency"]))
            .build()
    }

    /**
     * Empty companion, with nothing declared in it.
     */
    companion object
}
