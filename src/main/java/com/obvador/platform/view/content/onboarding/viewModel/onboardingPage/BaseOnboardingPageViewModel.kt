/*
 * Shared base for one onboarding page: bind copies the page's fields into five LiveData fields the
 * view observes, and skip passes straight to the parent OnboardingViewModel's skip. Subclasses
 * override bind, call super first, then set their own fields.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import androidx.lifecycle.MutableLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.component.onboarding.domain.model.Theme
import com.obvador.platform.view.content.onboarding.viewModel.OnboardingViewModel

open class BaseOnboardingPageViewModel<T : OnboardingPage>(
        private val onboardingViewModel: OnboardingViewModel
) : BaseViewModel(), OnboardingPageBinder<T> {

    open val title = MutableLiveData<String>()
    open val subtitle = MutableLiveData<String>()
    open val description = MutableLiveData<String>()
    open val buttonText = MutableLiveData<String>()
    open val image = MutableLiveData<Theme>()

    /**
     * Each call overwrites all five values, so rebinding to another page leaves nothing of the
     * last one.
     */
    override fun bind(onboardingPage: T) {

        title.value = onboardingPage.image
        subtitle.value = onboardingPage.backgroundColor
        description.value = onboardingPage.description
        buttonText.value = onboardingPage.title
        image.value = onboardingPage.theme
    }

    open fun skip() {
        onboardingViewModel.skip()
    }
}
