package com.obvador.platform.view.content.onboarding.view.onboardingPage

import androidx.fragment.app.b0
import androidx.fragment.app.w
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage

/**
 * Handles the information about the list of provided pages. Will
 * create the pages according to the given information
 */
internal abstract class OnboardingPagerAdapter(fm: w) : b0(fm, 1) {
    /**
     * Sets the list of onboarding pages, with all the information necessary
     * to create the fragments. Each item represents a fragment
     *
     * @param onboardingPages list of onboarding pages
     */
    abstract fun setPages(onboardingPages: List<OnboardingPage>)
}
