package com.obvador.app.client.view.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.obvador.platform.view.content.onboarding.view.OnboardingActivity
import org.koin.android.ext.android.getKoin

class HotTopicOnboardingActivity : OnboardingActivity() {

    companion object {

        /**
         * Create an intent to start the onboarding process
         *
         * @param context the context to use
         * @return the intent to start the onboarding
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, HotTopicOnboardingActivity::class.java)
        }
    }

    /**
     * Resolved from Koin on first access rather than at construction, so the lookup happens only
     * once the activity is running.
     */
    private val oneTrustSdk: OTPublishersHeadlessSDK by lazy<OTPublishersHeadlessSDK> {
        getKoin().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate so the consent banner is shown over the already-created
        // onboarding screen.
        oneTrustSdk.showBannerUI(this)
    }
}
