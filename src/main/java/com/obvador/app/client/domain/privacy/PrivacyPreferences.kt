/*
 * Exposes the user's tracking and personalization consent as two boolean checks.
 */
package com.obvador.app.client.domain.privacy

interface PrivacyPreferences {

    fun isTrackingAllowed(): Boolean

    fun isPersonalizationAllowed(): Boolean
}
