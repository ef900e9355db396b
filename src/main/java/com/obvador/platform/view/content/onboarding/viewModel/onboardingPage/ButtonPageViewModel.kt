/*
 * Contract for the notifications page: an enabled flag and a finish event, with onNext to advance
 * the parent flow and onFinish to end this page.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.LiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

abstract class ButtonPageViewModel(
        onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<OnboardingPage.Notifications>(onboardingViewModel) {

    abstract val finishEvent: LiveData<Unit>

    abstract val buttonEnabled: LiveData<Boolean>

    abstract fun onNext()

    abstract fun onFinish()
}
