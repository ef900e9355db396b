/*
 * Inflates the onboarding fragment layout without attaching it to the container. If the layout
 * holds a BaseOnboardingView under the onboarding view id, it then calls initView on that view.
 */
package com.obvador.platform.view.content.onboarding.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obvador.platform.view.content.onboarding.OnboardingLayoutIds
import com.obvador.platform.view.content.onboarding.OnboardingViewIds

/**
 * Onboarding fragment hosting a [BaseOnboardingView].
 */
class PoqOnboardingFragment : BaseOnboardingFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(OnboardingLayoutIds.fragmentLayout, container, false).also {
            // The safe call skips initView when the id is absent, so the layout shows without
            // being set up.
            it.findViewById<BaseOnboardingView>(OnboardingViewIds.onboardingView)?.initView()
        }
    }
}
