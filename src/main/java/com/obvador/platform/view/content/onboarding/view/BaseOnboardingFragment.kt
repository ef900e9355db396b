package com.obvador.platform.view.content.onboarding.view

import com.obvador.platform.core.ui.BaseFragment

/**
 * Basic [BaseFragment] onboarding.
 */
abstract class BaseOnboardingFragment : BaseFragment()
