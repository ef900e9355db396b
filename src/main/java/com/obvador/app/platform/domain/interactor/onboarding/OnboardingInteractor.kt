/*
 * Receives an onboarding repository through constructor injection and declares no methods of its
 * own.
 */
package com.obvador.app.platform.domain.interactor.onboarding

import com.obvador.app.platform.domain.repository.OnboardingRepository
import javax.inject.Inject

class OnboardingInteractor @Inject constructor(
    private val onboardingRepository: OnboardingRepository
) {

}
