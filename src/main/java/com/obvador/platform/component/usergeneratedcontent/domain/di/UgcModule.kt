/*
 * Registers the UGC domain layer with Koin. Two interactors each take the current country config
 * provider and the content repository, and the analytics implementation takes the analytics
 * repository; Koin supplies all of these through get(). Because every binding is a factory, each
 * injection builds a new instance, so nothing is shared between callers.
 */
package com.obvador.platform.component.usergeneratedcontent.domain.di

import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalytics
import com.obvador.platform.component.usergeneratedcontent.domain.analytics.UgcAnalyticsImpl
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcRequestInteractor
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcRequestInteractorImpl
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcSuspendInteractor
import com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcSuspendInteractorImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * UGC module.
 *
 * Each type is registered as a factory both without a qualifier and under the
 * "Platform"-prefixed qualifier of its class name.
 */
val ugcDomainRepositoryModule: Module = module {
    // The lambda is held in a variable so the same construction code backs both registrations
    // below; Koin's get() fails at resolution time if either dependency has no binding.
    val requestInteractor: Definition<UgcRequestInteractor> = {
        UgcRequestInteractorImpl(getCurrentCountryConfig = get(), userGeneratedContentRepository = get())
    }
    factory(definition = requestInteractor)
    // With the full interface name, the qualifier is "Platform" followed by
    // "com.obvador.platform.component.usergeneratedcontent.domain.interactor.UgcRequestInteractor".
    factory(named("Platform" + UgcRequestInteractor::class.java.name), requestInteractor)

    val suspendInteractor: Definition<UgcSuspendInteractor> = {
        UgcSuspendInteractorImpl(getCurrentCountryConfig = get(), userGeneratedContentRepository = get())
    }
    factory(definition = suspendInteractor)
    factory(named("Platform" + UgcSuspendInteractor::class.java.name), suspendInteractor)

    val ugcAnalytics: Definition<UgcAnalytics> = {
        UgcAnalyticsImpl(analytics = get())
    }
    factory(definition = ugcAnalytics)
    factory(named("Platform" + UgcAnalytics::class.java.name), ugcAnalytics)
}
