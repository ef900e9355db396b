package com.obvador.platform.component.onboarding.domain.model

/**
 * Model that represents one of the onboarding's screens.
 */
sealed class OnboardingPage(
    open val template: Template,
    open val image: String,
    open val backgroundColor: String?,
    open val title: String,
    open val description: String,
    open val theme: Theme
) {
    /**
     * Empty companion objects let other files add extension functions, such as factories, on
     * OnboardingPage.
     */
    companion object

    /**
     * Data class that represents a get started screen.
     */
    data class GetStarted(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme
    ) : OnboardingPage(template, image, backgroundColor, title, description, theme)

    /**
     * Data class that represents an onboarding add for accounts.
     */
    data class Account(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme,
        val skipButton: Boolean
    ) : OnboardingPage(template, image, backgroundColor, title, description, theme) {
        /**
         * Empty companion for Account, so extension functions can be declared on
         * OnboardingPage.Account itself.
         */
        companion object
    }

    /**
     * Data class that represents an onboarding add for notifications.
     */
    data class Notifications(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme,
        val skipButton: Boolean
    ) : OnboardingPage(template, image, backgroundColor, title, description, theme)

    /**
     * Data class that represents an onboarding slide.
     */
    data class Default(
        override val template: Template,
        override val image: String,
        override val backgroundColor: String?,
        override val title: String,
        override val description: String,
        override val theme: Theme,
        val skipButton: Boolean
    ) : OnboardingPage(template, image, backgroundColor, title, description, theme) {
        /**
         * Empty companion for Default, so extension functions can be declared on
         * OnboardingPage.Default itself.
         */
        companion object
    }
}
