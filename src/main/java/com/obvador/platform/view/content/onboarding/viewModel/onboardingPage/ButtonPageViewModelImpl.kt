/*
 * Backs the notifications page: onNext delegates to the parent's next, onFinish only fires
 * finishEvent, and bind sets buttonEnabled from skipButton after the shared fields.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

class ButtonPageViewModelImpl(
        private val onboardingViewModel: OnboardingViewModel
) : ButtonPageViewModel(onboardingViewModel) {

    override val buttonEnabled = MutableLiveData<Boolean>()
    override val finishEvent = SingleEventLiveData<Unit>()

    override fun onNext() {
        // In PoqOnboardingViewModel, next on the last page hands off to the link result instead of
        // advancing.
        onboardingViewModel.next()
    }

    override fun onFinish() {
        finishEvent.value = Unit
    }

    override fun bind(onboardingPage: OnboardingPage.Notifications) {
        super.bind(onboardingPage)

        buttonEnabled.value = onboardingPage.skipButton
    }
}
