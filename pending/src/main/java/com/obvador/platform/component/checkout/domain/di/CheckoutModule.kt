/*
 * Builds a Koin module that binds four checkout interactor contracts and the analytics stack to
 * concrete classes, whose constructor arguments come from the container each time one is created.
 * Every binding is a factory, so each lookup builds a fresh object and no instance is shared
 * between callers. The analytics chain runs from CheckoutAnalyticsImpl to
 * AnalyticsOrderItemListMapperImpl to AnalyticsOrderItemMapperImpl. The repositories, session
 * provider, country config provider and user interactor must come from other loaded modules.
 */
package com.obvador.platform.component.checkout.domain.di

import com.obvador.platform.component.checkout.domain.analytics.CheckoutAnalytics
import com.obvador.platform.component.checkout.domain.analytics.CheckoutAnalyticsImpl
import com.obvador.platform.component.checkout.domain.analytics.mapper.AnalyticsOrderItemListMapper
import com.obvador.platform.component.checkout.domain.analytics.mapper.AnalyticsOrderItemListMapperImpl
import com.obvador.platform.component.checkout.domain.analytics.mapper.AnalyticsOrderItemMapper
import com.obvador.platform.component.checkout.domain.analytics.mapper.AnalyticsOrderItemMapperImpl
import com.obvador.platform.component.checkout.domain.interactor.AuthenticatedCheckoutInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutInteractorBase
import com.obvador.platform.component.checkout.domain.interactor.CheckoutInteractorImpl
import com.obvador.platform.component.checkout.domain.interactor.CheckoutPaymentInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutPaymentInteractorImpl
import com.obvador.platform.component.checkout.domain.interactor.CheckoutStepInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutStepInteractorImpl
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Every definition is registered as a factory twice: once without a qualifier
// and once under the "Platform" + class name qualifier.
val compositeCheckoutInteractorsModule: Module = module {
    // Kept in a local so both registrations share one lambda; its get() calls run only when an
    // instance is requested, not when the module loads.
    val checkoutInteractor: Definition<CheckoutInteractor> = {
        AuthenticatedCheckoutInteractor(
            userSessionProvider = get(),
            checkoutRepository = get()
        )
    }
    factory(definition = checkoutInteractor)
    // The qualifier has no separator, so this key is
    // "Platformcom.obvador.platform.component.checkout.domain.interactor.CheckoutInteractor"; a
    // consumer must build exactly the same string to reach this binding.
    factory(named("Platform" + CheckoutInteractor::class.java.name), checkoutInteractor)

    // CheckoutInteractorBase is bound to CheckoutInteractorImpl, a different class from the
    // AuthenticatedCheckoutInteractor served for CheckoutInteractor, although both take the same
    // two dependencies.
    val checkoutInteractorBase: Definition<CheckoutInteractorBase> = {
        CheckoutInteractorImpl(
            userSessionProvider = get(),
            checkoutRepository = get()
        )
    }
    factory(definition = checkoutInteractorBase)
    factory(named("Platform" + CheckoutInteractorBase::class.java.name), checkoutInteractorBase)

    val checkoutStepInteractor: Definition<CheckoutStepInteractor> = {
        CheckoutStepInteractorImpl(
            userSessionProvider = get(),
            checkoutRepository = get()
        )
    }
    factory(definition = checkoutStepInteractor)
    factory(named("Platform" + CheckoutStepInteractor::class.java.name), checkoutStepInteractor)

    val checkoutPaymentInteractor: Definition<CheckoutPaymentInteractor> = {
        CheckoutPaymentInteractorImpl(
            userSessionProvider = get(),
            checkoutRepository = get()
        )
    }
    factory(definition = checkoutPaymentInteractor)
    factory(named("Platform" + CheckoutPaymentInteractor::class.java.name), checkoutPaymentInteractor)

    // Requests AnalyticsOrderItemListMapper, which is declared further down; this works because
    // get() resolves only when an instance is created, after the whole module is loaded.
    val checkoutAnalytics: Definition<CheckoutAnalytics> = {
        CheckoutAnalyticsImpl(
            analyticsRepository = get(),
            currentCountryConfigProvider = get(),
            userInteractor = get(),
            analyticsOrderItemListMapper = get()
        )
    }
    factory(definition = checkoutAnalytics)
    factory(named("Platform" + CheckoutAnalytics::class.java.name), checkoutAnalytics)

    val analyticsOrderItemListMapper: Definition<AnalyticsOrderItemListMapper> = {
        AnalyticsOrderItemListMapperImpl(
            analyticsOrderItemMapper = get()
        )
    }
    factory(definition = analyticsOrderItemListMapper)
    factory(named("Platform" + AnalyticsOrderItemListMapper::class.java.name), analyticsOrderItemListMapper)

    // Takes no dependencies, so it ends the analytics chain and can be built without any other
    // module.
    val analyticsOrderItemMapper: Definition<AnalyticsOrderItemMapper> = {
        AnalyticsOrderItemMapperImpl()
    }
    factory(definition = analyticsOrderItemMapper)
    factory(named("Platform" + AnalyticsOrderItemMapper::class.java.name), analyticsOrderItemMapper)
}
