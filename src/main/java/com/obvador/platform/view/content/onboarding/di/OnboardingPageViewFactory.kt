/*
 * Builds a new OnboardingFragmentPagerAdapter on every lookup, from the FragmentManager that the
 * caller passes as the first Koin parameter.
 */
package com.obvador.platform.view.content.onboarding.di

import androidx.fragment.app.FragmentManager
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingFragmentPagerAdapter
import com.obvador.platform.view.content.onboarding.view.onboardingPage.OnboardingPagerAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingPageViewFactory : (Scope, ParametersHolder) -> OnboardingPagerAdapter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnboardingPagerAdapter {
        val (fragmentManager: FragmentManager) = parameters

        return OnboardingFragmentPagerAdapter(fragmentManager)
    }
}
