/*
 * Concrete get-started page view model with no behaviour beyond InfoPageViewModel and its base.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

class InfoPageViewModelImpl(
        onboardingViewModel: OnboardingViewModel
) : InfoPageViewModel(onboardingViewModel) {}
