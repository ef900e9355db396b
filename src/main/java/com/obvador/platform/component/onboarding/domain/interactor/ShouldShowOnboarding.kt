package com.obvador.platform.component.onboarding.domain.interactor

/**
 * Interactor that provides if an onboarding screen should be shown.
 */
interface ShouldShowOnboarding {
    /**
     * Returns if an onboarding screen should be shown.
     *
     * @return Boolean
     */
    operator fun invoke(): Boolean
}
