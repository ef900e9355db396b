package com.obvador.app.platform.data.analytics.facebook.factory

import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.CustomEvent
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.model.FacebookAnalyticsWebCheckoutOrderItem
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.domain.models.ProtectedRecord
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.AnalyticsOrderItem

/**
 * A [AnalyticsEventFactory] that builds the Facebook events initiate checkout tracking data.
 *
 * @property jsonDeserializer A [Deserializer] to transform the list of order items.
 * @property mapper           A [Mapper] to transform the order items.
 */
class CheckoutEventFactory(
    private val jsonDeserializer: Deserializer,
    private val mapper: Mapper<List<FacebookAnalyticsWebCheckoutOrderItem>, List<AnalyticsOrderItem>>
) : AnalyticsEventFactory<FacebookEvent> {

    /**
     * Creates a new Facebook event for the given [event] [ProtectedRecord] record.
     */
    override fun createEvent(event: ProtectedRecord): FacebookEvent {
        val parameters = Bundle()

        // Currency and item count come from the record's own attributes, so the quantity stays a
        // string as given and may be null.
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, event.attributes["currency"] as String?)
        parameters.putString(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, event.attributes["quantity"] as String?)
        // The payload is cast to a list of order items without a check; a payload of another type
        // fails with a ClassCastException at the map call. The mapped list is serialized as JSON
        // text.
        parameters.putString(
            AppEventsConstants.EVENT_PARAM_CONTENT,
            jsonDeserializer.toJson(mapper.map(event.payload as List<AnalyticsOrderItem>), List::class.java)
        )

        // The value is the order total parsed as a double, for example "45.50" gives 45.5; a
        // missing total gives 0.0, while text that is not a number throws NumberFormatException.
        return CustomEvent.newBuilder()
            .setEventName(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT)
            .setParameters(parameters)
            .setValue((event.attributes["total"] as String?)?.toDouble() ?: 0.0)
            .build()
    }

}
