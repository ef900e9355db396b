package com.obvador.platform.component.onboarding.domain.interactor

import android.os.Build

/**
 * Interactor that provides if the current Android version is at least Android 13 or newer.
 */
class IsAtLeastAndroid13Impl : IsAtLeastAndroid13 {
    /**
     * TIRAMISU is API level 33; any device at or above it returns true.
     */
    override fun invoke(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
