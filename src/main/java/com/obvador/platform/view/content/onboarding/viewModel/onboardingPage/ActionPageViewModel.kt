/*
 * Contract for the account onboarding page: besides the shared fields it exposes an enabled flag,
 * events for the primary action and for finishing, and the two action handlers that fire them.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.LiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

abstract class ActionPageViewModel(
        onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<OnboardingPage.Account>(onboardingViewModel) {

    abstract val finishEvent: LiveData<Unit>

    abstract val buttonEnabled: LiveData<Boolean>

    abstract fun onPrimaryAction()

    abstract fun onSecondaryAction()

    abstract val primaryEvent: LiveData<Unit>
}
