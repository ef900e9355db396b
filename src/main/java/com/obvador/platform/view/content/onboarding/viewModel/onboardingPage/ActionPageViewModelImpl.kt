/*
 * Backs the account page: bind fills the shared fields and sets buttonEnabled from the page's
 * skipButton, and each of the two actions records completion before firing its one-shot event for
 * the view.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalytics
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

class ActionPageViewModelImpl(
        onboardingViewModel: OnboardingViewModel,
        private val onboardingTracker: OnboardingAnalytics
) : ActionPageViewModel(onboardingViewModel) {

    override val buttonEnabled = MutableLiveData<Boolean>()
    override val primaryEvent = SingleEventLiveData<Unit>()
    override val finishEvent = SingleEventLiveData<Unit>()

    override fun onPrimaryAction() {
        onboardingTracker.trackComplete()
        primaryEvent.value = Unit
    }

    override fun onSecondaryAction() {
        onboardingTracker.trackComplete()
        // The secondary action ends the flow through finishEvent rather than calling the parent's
        // skip, so no link result is handled here.
        finishEvent.value = Unit
    }

    override fun bind(onboardingPage: OnboardingPage.Account) {
        super.bind(onboardingPage)
        buttonEnabled.value = onboardingPage.skipButton
    }
}
