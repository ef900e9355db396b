package com.obvador.platform.component.onboarding.domain.interactor

/**
 * Interactor that provides if the current Android version is at least Android 13 or newer.
 */
interface IsAtLeastAndroid13 {
    /**
     * Return true if the current Android version is at least Android 13, return false otherwise.
     *
     * @return Boolean
     */
    operator fun invoke(): Boolean
}
