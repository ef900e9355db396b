/*
 * Answers privacy checks by reading consent status from the OneTrust headless SDK. Tracking uses
 * one consent group and personalization uses one SDK id.
 */
package com.obvador.app.client.data.privacy

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.app.client.domain.privacy.PrivacyPreferences

class OneTrustPrivacyConsent(
    private val otPublishersHeadlessSDK: OTPublishersHeadlessSDK
) : PrivacyPreferences {

    override fun isTrackingAllowed(): Boolean =
        otPublishersHeadlessSDK.getConsentStatusForGroupId(GROUP_ID_GENERAL_PURPOSES).let {
            // A status of 1 or -1 counts as allowed, and any other value, such as 0, does not.
            it == 1 || it == -1
        }

    override fun isPersonalizationAllowed(): Boolean =
        otPublishersHeadlessSDK.getConsentStatusForSDKId(SDK_ID_PERSONALIZATION_OUTPUT).let {
            it == 1 || it == -1
        }

    private companion object {
        /** OneTrust consent group and SDK IDs */
        private const val GROUP_ID_GENERAL_PURPOSES = "C0004"
        private const val SDK_ID_PERSONALIZATION_OUTPUT = "de67fd93-793e-441f-b89b-775663badacf"
    }
}
