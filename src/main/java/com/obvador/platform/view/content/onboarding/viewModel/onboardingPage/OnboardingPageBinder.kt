/*
 * Fills a view model from one page of type T; the page view models here implement it through their
 * base class.
 */
package com.obvador.platform.view.content.onboarding.viewModel.onboardingPage

import com.obvador.platform.component.onboarding.domain.model.OnboardingPage

interface OnboardingPageBinder<T: OnboardingPage> {

    fun bind(onboardingPage: T)
}
