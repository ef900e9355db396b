/*
 * Narrows the base event filter by also requiring the privacy preferences to allow tracking.
 */
package com.obvador.app.client.data.analytics

import com.obvador.app.client.domain.privacy.PrivacyPreferences
import com.obvador.app.platform.domain.models.ProtectedRecord

class ConsentFilteredAnalytics(
    private val privacyRepository: PrivacyPreferences,
) : BaseAnalytics() {
    override fun shouldTrackEvent(event: ProtectedRecord): Boolean {
        // The && short-circuits, so isTrackingAllowed is queried only for events the base filter
        // accepts.
        return super.shouldTrackEvent(event) && privacyRepository.isTrackingAllowed()
    }
}
