/*
 * Page view model for the get-started page; it adds nothing to the base, which binds the shared
 * fields and offers skip.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

abstract class InfoPageViewModel(
        onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<OnboardingPage.GetStarted>(onboardingViewModel)
