/*
 * Contract for the default page type: the shared fields plus a read-only toggleState that
 * implementations set when binding a page.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.LiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

abstract class ToggleablePageViewModel(
        onboardingViewModel: OnboardingViewModel
) : BaseOnboardingPageViewModel<OnboardingPage.Default>(
        onboardingViewModel = onboardingViewModel
) {

    abstract val toggleState: LiveData<Boolean>
}
