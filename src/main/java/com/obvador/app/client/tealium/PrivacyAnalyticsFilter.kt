/*
 * Decides for each analytics record whether it is tracked, combining a code check, a caption
 * exclusion list and the user's personalization preference.
 */
package com.obvador.app.client.tealium

import com.obvador.app.client.domain.privacy.PrivacyPreferences
import com.obvador.app.platform.data.analytics.AnalyticsEventFilter
import com.obvador.app.platform.domain.models.ProtectedRecord

/**
 * Filter that only allows tracking events when personalization is enabled by
 * [PrivacyPreferences].
 */
class PrivacyAnalyticsFilter(private val privacyRepository: PrivacyPreferences) :
    AnalyticsEventFilter {

    /**
     * Any caption in this list makes shouldTrackEvent return false.
     */
    private val allowedEvents: List<String> = listOf(
        "switchCountry",
        "addressBook",
        "editDetails",
    )

    /**
     * Checks short-circuit left to right, so the preference is read only for code-2 records whose
     * caption is not listed.
     */
    override fun shouldTrackEvent(event: ProtectedRecord): Boolean =
        event.getCode() == 2 && event.getCaption() !in allowedEvents &&
            privacyRepository.isPersonalizationAllowed()
}
