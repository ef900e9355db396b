/*
 * Decides whether to show onboarding: loads it through GetOnboarding, waits for the result, and
 * looks for a page this Android version can show.
 */
package com.obvador.platform.component.onboarding.domain.interactor

import com.obvador.platform.component.onboarding.domain.model.Onboarding
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.poqresult.PoqResult

/**
 * Interactor that provides if an onboarding screen should be shown.
 */
class ShouldShowOnboardingImpl(
    private val getOnboarding: GetOnboarding,
    private val isAtLeastAndroid13: IsAtLeastAndroid13
) : ShouldShowOnboarding {
    override fun invoke(): Boolean {
        // blockingGet holds the calling thread until the Single emits.
        return when (val response = getOnboarding.execute().blockingGet()) {
            is PoqResult.Success<Onboarding> -> {
                // Notification pages only count on Android 13 or newer
                response
                    .value
                    .pages
                    .any {
                        // Example: on Android 12, [Notifications] gives false and [Notifications,
                        // Default] gives true.
                        !(!isAtLeastAndroid13() && it is OnboardingPage.Notifications)
                    }
            }
            else -> {
                // Any non-success result also means no onboarding.
                false
            }
        }
    }
}
