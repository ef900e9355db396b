package com.obvador.platform.component.onboarding.domain.model

/**
 * Theme of the onboarding page.
 */
sealed class Theme {
    /**
     * Indicates that the onboarding theme is Light.
     */
    object LightTheme : Theme()

    /**
     * Indicates that the onboarding theme is Dark.
     */
    object DarkTheme : Theme()
}
