/*
 * Turns one local onboarding page into a domain OnboardingPage subtype chosen by its behavior
 * field, filling missing text with empty strings and a missing skipButton with false. Template and
 * theme strings go through the two injected mappers, so an absent template or theme reaches them
 * as an empty string.
 */
package com.obvador.platform.component.onboarding.data.datasource.local.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.onboarding.data.datasource.local.model.LocalOnboardingPage
import com.obvador.platform.component.onboarding.domain.model.OnboardingPage
import com.obvador.platform.component.onboarding.domain.model.Template
import com.obvador.platform.component.onboarding.domain.model.Theme

internal class LocalOnboardingPageMapper(
    private val localToDomainOnboardingTemplateMapper: Mapper<Template, String>,
    private val localToDomainOnboardingThemeMapper: Mapper<Theme, String>
) : Mapper<OnboardingPage, LocalOnboardingPage> {

    /**
     * Behavior is lowercased before matching, so "GetStarted" and "getstarted" both pick the
     * GetStarted page; a null or unknown behavior falls through to the Default page.
     */
    override fun map(origin: LocalOnboardingPage): OnboardingPage = when (origin.behavior?.lowercase()) {
        BEHAVIOR_GET_STARTED -> toGetStartedPage(origin)
        BEHAVIOR_ACCOUNT -> toAccountPage(origin)
        BEHAVIOR_PUSH -> toPushPage(origin)
        else -> toBasicPage(origin)
    }

    /**
     * backgroundColor is the only field copied as it is, with no default applied.
     */
    private fun toBasicPage(page: LocalOnboardingPage): OnboardingPage = OnboardingPage.Default(
        template = localToDomainOnboardingTemplateMapper.map(page.template.orEmpty()),
        image = page.image.orEmpty(),
        backgroundColor = page.backgroundColor,
        title = page.title.orEmpty(),
        description = page.description.orEmpty(),
        theme = localToDomainOnboardingThemeMapper.map(page.theme.orEmpty()),
        skipButton = page.skipButton ?: false
    )

    /**
     * GetStarted pages have no skipButton, so any skipButton value in the local page is dropped
     * here.
     */
    private fun toGetStartedPage(page: LocalOnboardingPage): OnboardingPage = OnboardingPage.GetStarted(
        template = localToDomainOnboardingTemplateMapper.map(page.template.orEmpty()),
        image = page.image.orEmpty(),
        backgroundColor = page.backgroundColor,
        title = page.title.orEmpty(),
        description = page.description.orEmpty(),
        theme = localToDomainOnboardingThemeMapper.map(page.theme.orEmpty())
    )

    private fun toAccountPage(page: LocalOnboardingPage): OnboardingPage = OnboardingPage.Account(
        template = localToDomainOnboardingTemplateMapper.map(page.template.orEmpty()),
        image = page.image.orEmpty(),
        backgroundColor = page.backgroundColor,
        title = page.title.orEmpty(),
        description = page.description.orEmpty(),
        theme = localToDomainOnboardingThemeMapper.map(page.theme.orEmpty()),
        skipButton = page.skipButton ?: false
    )

    /**
     * The "push" behavior maps to the Notifications subtype.
     */
    private fun toPushPage(page: LocalOnboardingPage): OnboardingPage = OnboardingPage.Notifications(
        template = localToDomainOnboardingTemplateMapper.map(page.template.orEmpty()),
        image = page.image.orEmpty(),
        backgroundColor = page.backgroundColor,
        title = page.title.orEmpty(),
        description = page.description.orEmpty(),
        theme = localToDomainOnboardingThemeMapper.map(page.theme.orEmpty()),
        skipButton = page.skipButton ?: false
    )

    private companion object {
        // These constants are lowercase because they are compared with the lowercased behavior; an
        // uppercase letter here would never match.
        private const val BEHAVIOR_GET_STARTED = "getstarted"
        private const val BEHAVIOR_PUSH = "push"
        private const val BEHAVIOR_ACCOUNT = "account"
    }
}
