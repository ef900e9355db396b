package com.obvador.platform.component.onboarding.domain.model

/**
 * Represents a different type of template allowed for onboarding.
 */
sealed class Template {

    /**
     * Template that represents the only text allowed for the onboarding.
     */
    object TextTemplate : Template()

    /**
     * Template that represents the only image allowed for the onboarding.
     */
    object ImageTemplate : Template()
}
