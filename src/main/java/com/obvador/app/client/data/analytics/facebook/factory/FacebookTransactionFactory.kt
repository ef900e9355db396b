/*
 * Wraps a Facebook event factory so purchase events are rebuilt with the same amount and currency
 * and a parameter bundle given a default transactionId. Any delegate result that is not a
 * PurchaseEvent, including null, becomes null.
 */
package com.obvador.app.client.data.analytics.facebook.factory

import android.os.Bundle
import com.obvador.app.platform.data.analytics.AnalyticsEventFactory
import com.obvador.app.platform.data.analytics.facebook.events.FacebookEvent
import com.obvador.app.platform.data.analytics.facebook.events.PurchaseEvent
import com.obvador.app.platform.domain.models.ProtectedRecord

class FacebookTransactionFactory(
    private val delegate: AnalyticsEventFactory<FacebookEvent>,
) : AnalyticsEventFactory<FacebookEvent> {
    private fun addTransactionId(
        bundle: Bundle,
        event: ProtectedRecord,
    ) = bundle.apply {
        // The check reads the record's attributes, not the bundle, so a record lacking
        // transactionId gets "0" written even if the bundle already holds that key.
        if (event.attributes.containsKey("transactionId").not()) {
            putString("transactionId", "0")
        }
    }

    override fun createEvent(event: ProtectedRecord): FacebookEvent? {
        val purchaseEvent = delegate.createEvent(event) as? PurchaseEvent
        return purchaseEvent?.let {
            PurchaseEvent
                .newBuilder()
                .setParameters(addTransactionId(bundle = it.parameters, event))
                .setAmount(it.amount)
                .setCurrency(it.currency)
                .build()
        }
    }
}
