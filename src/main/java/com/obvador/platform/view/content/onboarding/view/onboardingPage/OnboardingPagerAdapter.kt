package com.obvador.platform.view.content.onboarding.view.onboardingPage

import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage

/**
 * Handles the information about the list of provided pages. Will
 * create the pages according to the given information
 */
abstract class OnboardingPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
    /**
     * Sets the list of onboarding pages, with all the information necessary
     * to create the fragments. Each item represents a fragment
     *
     * @param onboardingPages list of onboarding pages
     */
    abstract fun setPages(onboardingPages: List<OnboardingPage>)
}
