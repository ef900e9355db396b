/*
 * Backs the default page: bind fills the shared fields through super, then sets toggleState from
 * the page's skipButton, so each bind resets the toggle to that flag.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

class ToggleablePageViewModelImpl(
        onboardingViewModel: OnboardingViewModel
) : ToggleablePageViewModel(onboardingViewModel) {

    override val toggleState = MutableLiveData<Boolean>()

    override fun bind(onboardingPage: OnboardingPage.Default) {
        super.bind(onboardingPage)
        toggleState.value = onboardingPage.skipButton
    }

}
