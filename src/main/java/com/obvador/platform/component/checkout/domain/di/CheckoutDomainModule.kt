/*
 * Registers the checkout domain's Koin bindings, mapping each checkout interface to an
 * implementation built from a user session provider, an observable session provider, a cart
 * repository or an analytics repository taken from the container. Dependencies are resolved only
 * when a binding is requested, not when the module loads, so those four types must be available in
 * the container before any checkout lookup. Apart from ObserveCartItemsCount's default, every
 * binding is a factory, so callers get a fresh instance per lookup. The mapper's two keys follow
 * their own pattern, built from the mapper's class name.
 */
package com.obvador.platform.component.checkout.domain.di

import com.obvador.app.platform.domain.interactor.authentication.ObservableUserSessionProvider
import com.obvador.app.platform.domain.interactor.authentication.UserSessionProvider
import com.obvador.app.platform.domain.repository.AnalyticsRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerImpl
import com.obvador.platform.component.checkout.domain.interactor.AddToCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.GetCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.AddVoucherToCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.AuthCheckoutInteractor
import com.obvador.platform.component.checkout.domain.interactor.AuthenticatedCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.AuthenticatedCheckoutInteractor
import com.obvador.platform.component.checkout.domain.interactor.CartRepositoryInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutAuthInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutCartInteractor
import com.obvador.platform.component.checkout.domain.interactor.ObserveCartItemsCount
import com.obvador.platform.component.checkout.domain.interactor.ResetCartItemsCount
import com.obvador.platform.component.checkout.domain.interactor.CheckoutPaymentInteractor
import com.obvador.platform.component.checkout.domain.interactor.CheckoutSingletonInteractor
import com.obvador.platform.component.checkout.domain.interactor.RepositoryCheckoutInteractor
import com.obvador.platform.component.checkout.domain.mapper.AddToCartRequestMapper
import com.obvador.platform.component.checkout.domain.model.AddToCartRequest
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This is the fully qualified JVM name of the mapper, and both mapper qualifiers are built from
 * it. Moving or renaming AddToCartRequestMapper therefore changes both keys.
 */
val mapperClassName: String = AddToCartRequestMapper::class.java.name

// Each definition is registered twice: once as the default and once under a
// "Platform"-prefixed qualifier built from the bound type's class name.
val cartComponentDomainModule = module {
    // A factory gives a new GetCartInteractor on every lookup. The user session provider and
    // the cart repository are resolved again each time from whatever bindings the container holds.
    factory<CheckoutCartInteractor> {
        // Koin's get with no qualifier resolves the default binding of each type; if none is
        // registered, Koin throws here at lookup time.
        val userSessionProvider = get<UserSessionProvider>()
        val cartRepository = get<CartDomainRepository>()

        GetCartInteractor(
            userSessionProvider,
            cartRepository
        )
    }

    // Callers must pass named("Platform" + the interface's fully qualified name) to reach this
    // binding, while a plain get<CheckoutCartInteractor>() returns the unqualified one above. The
    // body is identical, so both keys build the same kind of object.
    factory<CheckoutCartInteractor>(named("Platform" + CheckoutCartInteractor::class.java.name)) {
        val userSessionProvider = get<UserSessionProvider>()
        val cartRepository = get<CartDomainRepository>()

        GetCartInteractor(
            userSessionProvider,
            cartRepository
        )
    }

    factory<AddToCartInteractor> {
        val cartDomainRepository = get<CartDomainRepository>()
        val userSessionProvider = get<UserSessionProvider>()
        // CartRepositoryInteractor takes the repository first and the session provider second, the
        // reverse of GetCartInteractor, so the arguments must stay in this order.
        CartRepositoryInteractor(
            cartDomainRepository,
            userSessionProvider
        )
    }

    factory<AddToCartInteractor>(named("Platform" + AddToCartInteractor::class.java.name)) {
        val cartDomainRepository = get<CartDomainRepository>()
        val userSessionProvider = get<UserSessionProvider>()
        CartRepositoryInteractor(
            cartDomainRepository,
            userSessionProvider
        )
    }

    // Neither mapper key matches the "Platform" + interface name pattern, and this first key is
    // just mapperClassName. Callers must therefore use named(mapperClassName) even for the
    // ordinary mapper, because an unqualified get for this type finds no binding in this module.
    // Koin keys by class with type arguments erased, so this entry is stored under Mapper.
    factory<Mapper<AddToCartRequest, String>>(named(mapperClassName)) {
        AddToCartRequestMapper()
    }

    // The key joins three parts: the mapper's fully qualified name, then "Platform", then Mapper's
    // fully qualified name.
    factory<Mapper<AddToCartRequest, String>>(named(mapperClassName + "Platform" + Mapper::class.java.name)) {
        AddToCartRequestMapper()
    }

    // single builds one CheckoutSingletonInteractor on first request and returns that same
    // instance afterwards, so every unqualified caller shares it. It needs
    // ObservableUserSessionProvider rather than UserSessionProvider.
    single<ObserveCartItemsCount> {
        val cartDomainRepository = get<CartDomainRepository>()
        val observableUserSessionProvider = get<ObservableUserSessionProvider>()
        CheckoutSingletonInteractor(
            cartDomainRepository,
            observableUserSessionProvider
        )
    }

    // The qualifier here reads "Platform" followed by the fully qualified name of
    // ObserveCartItemsCount, so renaming or moving that interface changes the key that callers must
    // use.
    factory<ObserveCartItemsCount>(named("Platform" + ObserveCartItemsCount::class.java.name)) {
        // The dependencies match the single above, but as a factory this builds a separate
        // instance on each lookup, so it never shares state with the unqualified one.
        val cartDomainRepository = get<CartDomainRepository>()
        val observableUserSessionProvider = get<ObservableUserSessionProvider>()
        CheckoutSingletonInteractor(
            cartDomainRepository,
            observableUserSessionProvider
        )
    }

    // The bound type and the implementation are different classes, so callers ask for
    // ResetCartItemsCount and receive a RepositoryCheckoutInteractor.
    factory<ResetCartItemsCount> {
        val cartDomainRepository = get<CartDomainRepository>()
        // The only dependency is the cart repository; no session provider is resolved.
        RepositoryCheckoutInteractor(cartDomainRepository)
    }

    factory<ResetCartItemsCount>(named("Platform" + ResetCartItemsCount::class.java.name)) {
        val cartDomainRepository = get<CartDomainRepository>()
        RepositoryCheckoutInteractor(cartDomainRepository)
    }

    factory<CheckoutAuthInteractor> {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        // The session provider comes first and the repository second.
        AuthCheckoutInteractor(userSessionProvider, cartDomainRepository)
    }

    factory<CheckoutAuthInteractor>(named("Platform" + CheckoutAuthInteractor::class.java.name)) {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        AuthCheckoutInteractor(userSessionProvider, cartDomainRepository)
    }

    factory<CartTracker> {
        // CartTracker depends only on AnalyticsRepository, so it resolves even when no session or
        // cart binding exists.
        val analyticsRepository = get<AnalyticsRepository>()
        CartTrackerImpl(
            analyticsRepository
        )
    }

    factory<CartTracker>(named("Platform" + CartTracker::class.java.name)) {
        val analyticsRepository = get<AnalyticsRepository>()
        CartTrackerImpl(
            analyticsRepository
        )
    }

    factory<AddVoucherToCartInteractor> {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        // The implementation class names do not track the interface names.
        // AddVoucherToCartInteractor gets AuthenticatedCheckoutInteractor and
        // CheckoutPaymentInteractor gets AuthenticatedCartInteractor, so check the constructed
        // class before editing either pair.
        AuthenticatedCheckoutInteractor(userSessionProvider, cartDomainRepository)
    }

    factory<AddVoucherToCartInteractor>(named("Platform" + AddVoucherToCartInteractor::class.java.name)) {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        AuthenticatedCheckoutInteractor(userSessionProvider, cartDomainRepository)
    }

    factory<CheckoutPaymentInteractor> {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        AuthenticatedCartInteractor(
            userSessionProvider,
            cartDomainRepository,
        )
    }

    // The qualified twin of the payment binding is the last pair, and its key is built from
    // CheckoutPaymentInteractor's fully qualified name.
    factory<CheckoutPaymentInteractor>(named("Platform" + CheckoutPaymentInteractor::class.java.name)) {
        val userSessionProvider = get<UserSessionProvider>()
        val cartDomainRepository = get<CartDomainRepository>()
        AuthenticatedCartInteractor(
            userSessionProvider,
            cartDomainRepository,
        )
    }
}
