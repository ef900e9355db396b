/*
 * Shows the consent SDK's preference center on top of an otherwise empty activity. In onCreate, a
 * listener is registered on the Koin-injected OTPublishersHeadlessSDK first, and only then is the
 * preference center UI requested, so the listener is already in place when the UI starts sending
 * events. The listener finishes the activity in four cases: the center is hidden, or the user
 * chooses accept-all, reject-all or confirm-choices. Every other callback is left empty. Callers
 * get the explicit launch intent from createIntent.
 */
package com.obvador.app.client.presentation.preferencescenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import org.koin.android.ext.android.inject

class PreferencesCenterActivity : AppCompatActivity() {

    /**
     * Koin's inject() resolves the SDK lazily, on first access, which happens in onCreate.
     */
    private val sdk: OTPublishersHeadlessSDK by inject()

    companion object {
        fun createIntent(context: Context) = Intent(context, PreferencesCenterActivity::class.java)
    }

    // Closes the activity once the preference center is left by any of its actions.
    private fun registerEventListener() {
        sdk.addEventListener(object : OTEventListener() {
            override fun allSDKViewsDismissed(interactionType: String?) {}
            override fun onBannerClickedAcceptAll() {}
            override fun onBannerClickedRejectAll() {}
            override fun onHideBanner() {}
            override fun onHidePreferenceCenter() {
                // The qualified this is needed because a bare this here would refer to the
                // anonymous listener object, not the activity.
                this@PreferencesCenterActivity.finish()
            }
            override fun onHideVendorList() {}
            override fun onPreferenceCenterAcceptAll() {
                this@PreferencesCenterActivity.finish()
            }
            override fun onPreferenceCenterConfirmChoices() {
                this@PreferencesCenterActivity.finish()
            }
            override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, consentStatus: Int) {}
            override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, legitInterestStatus: Int) {}
            override fun onPreferenceCenterRejectAll() {
                this@PreferencesCenterActivity.finish()
            }
            override fun onShowBanner(reason: OTUIDisplayReason?) {}
            override fun onShowPreferenceCenter(reason: OTUIDisplayReason?) {}
            override fun onShowVendorList() {}
            override fun onVendorConfirmChoices() {}
            override fun onVendorListVendorConsentChanged(vendorId: String?, consentStatus: Int) {}
            override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, legitInterestStatus: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventListener()
        // The activity is passed as the host in which the SDK displays its preference center.
        sdk.showPreferenceCenterUI(this)
    }
}
