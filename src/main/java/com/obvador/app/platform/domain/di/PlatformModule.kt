/*
 * Builds a Koin module that registers the platform's analytics and interactor classes through
 * poqFactory. Each class gets one constructor argument, which get() resolves from the container.
 * Callers obtain the module through getPlatformModule.
 */
package com.obvador.app.platform.domain.di

import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalyticsImpl
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.domain.interactor.main.MainInteractor
import com.obvador.app.platform.domain.interactor.main.MainInteractorImpl
import com.obvador.app.platform.domain.interactor.onboarding.OnboardingInteractor
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractor
import com.obvador.app.platform.domain.interactor.page.PageByIdInteractorImpl
import com.obvador.app.platform.domain.interactor.page.PageInteractor
import com.obvador.app.platform.domain.interactor.page.PageInteractorImpl
import com.obvador.app.platform.domain.interactor.page.PagesInteractor
import com.obvador.app.platform.domain.interactor.page.PagesInteractorImpl
import com.obvador.app.platform.domain.interactor.store.StoreByIdInteractor
import com.obvador.app.platform.domain.interactor.store.StoreByPostalCodeInteractor
import com.obvador.app.platform.domain.interactor.store.StoresInteractor
import com.obvador.app.platform.di.poqFactory
import org.koin.dsl.module

/**
 * Returns the same top-level module value on every call, so repeated loading shares one set of
 * definitions.
 */
fun getPlatformModule() = appUseCaseModule

val appUseCaseModule = module {

    // The explicit type argument registers the implementation under its interface, so consumers
    // ask for BannersAnalytics and not the concrete class.
    poqFactory<BannersAnalytics> { BannersAnalyticsImpl(get()) }

    // With no type argument, the registered type is inferred from the lambda's result, here the
    // concrete OnboardingInteractor.
    poqFactory {
        OnboardingInteractor(get())
    }

    poqFactory<PagesInteractor> {
        PagesInteractorImpl(get())
    }

    poqFactory<PageByIdInteractor> {
        PageByIdInteractorImpl(get())
    }

    poqFactory<PageInteractor> {
        PageInteractorImpl(get())
    }

    poqFactory {
        StoreByIdInteractor(get())
    }

    poqFactory {
        StoresInteractor(get())
    }

    poqFactory {
        StoreByPostalCodeInteractor(get())
    }

    poqFactory {
        ContentAnalyticsTracker(get())
    }

    poqFactory<MainInteractor> {
        MainInteractorImpl(get())
    }
}
