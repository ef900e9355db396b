/*
 * Narrows the base event filter by additionally requiring the privacy preferences to permit
 * tracking.
 */
package com.obvador.app.client.data.analytics

import com.obvador.app.client.domain.privacy.PrivacyPreferences
import com.obvador.app.platform.domain.models.ProtectedRecord

class PrivacyFilteredAnalytics(
    private val privacyRepository: PrivacyPreferences,
) : BaseAnalytics() {
    override fun shouldTrackEvent(event: ProtectedRecord): Boolean {
        // Because && short-circuits, the preferences are consulted only for events the base filter
        // would track.
        return super.shouldTrackEvent(event) && privacyRepository.isTrackingAllowed()
    }
}
