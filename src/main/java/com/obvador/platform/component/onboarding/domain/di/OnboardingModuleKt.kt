/*
 * Binds the onboarding domain interfaces to their implementations in a Koin module. Each binding
 * is a factory, so every injection builds a fresh instance. Each lambda is reused for both the
 * plain and the qualified registration, so the two lookups share the same construction logic. The
 * get() calls resolve constructor arguments from whatever the wider Koin graph provides when an
 * instance is requested.
 */
package com.obvador.platform.component.onboarding.domain.di

import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalytics
import com.obvador.platform.component.onboarding.domain.analytics.OnboardingAnalyticsImpl
import com.obvador.platform.component.onboarding.domain.interactor.GetOnboarding
import com.obvador.platform.component.onboarding.domain.interactor.GetOnboardingImpl
import com.obvador.platform.component.onboarding.domain.interactor.IsAtLeastAndroid13
import com.obvador.platform.component.onboarding.domain.interactor.IsAtLeastAndroid13Impl
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboarding
import com.obvador.platform.component.onboarding.domain.interactor.ShouldShowOnboardingImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The onboarding domain dependency injection module.
 */
val onboardingDomainRepositoryModule: Module = module {
    // Every definition is registered twice: unqualified and under a "Platform" + class name qualifier.
    val onboardingInteractorFactory: Definition<GetOnboarding> = {
        GetOnboardingImpl(
            get(),
            get(),
        )
    }
    factory(definition = onboardingInteractorFactory)
    // The qualifier is built from the interface's JVM class name, so renaming or moving
    // GetOnboarding changes the key that qualified lookups must use.
    factory(named("Platform" + GetOnboarding::class.java.name), onboardingInteractorFactory)

    val onboardingFlowInteractorFactory: Definition<ShouldShowOnboarding> = {
        ShouldShowOnboardingImpl(
            get(),
            get(),
        )
    }
    factory(definition = onboardingFlowInteractorFactory)
    factory(named("Platform" + ShouldShowOnboarding::class.java.name), onboardingFlowInteractorFactory)

    // This definition takes no dependencies, so resolving it cannot fail because a binding is
    // missing.
    val onboardingStepInteractorFactory: Definition<IsAtLeastAndroid13> = {
        IsAtLeastAndroid13Impl()
    }
    factory(definition = onboardingStepInteractorFactory)
    factory(named("Platform" + IsAtLeastAndroid13::class.java.name), onboardingStepInteractorFactory)

    val onboardingAnalyticsFactory: Definition<OnboardingAnalytics> = {
        OnboardingAnalyticsImpl(
            get(),
        )
    }
    factory(definition = onboardingAnalyticsFactory)
    factory(named("Platform" + OnboardingAnalytics::class.java.name), onboardingAnalyticsFactory)
}
