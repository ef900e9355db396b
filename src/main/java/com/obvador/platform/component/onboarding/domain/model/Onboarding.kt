package com.obvador.platform.component.onboarding.domain.model

/**
 * The onboarding of a country: the screens shown in order.
 */
data class Onboarding(val pages: List<OnboardingPage>)
