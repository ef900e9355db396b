/*
 * Registers the web checkout domain objects with Koin: three interactors, an analytics tracker and
 * the two mappers behind it, all as factories, so every lookup builds a new instance. The
 * interactors take their repository from a separate named scope, created on first use under a
 * fixed id. Authentication and analytics come from whichever scope resolves the definition. The
 * tracker finds the list mapper, and the list mapper finds the item mapper, through string
 * qualifiers built from the item mapper's class name, so those strings must stay in step.
 */
package com.obvador.platform.component.webcheckout.domain.di

import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.domain.analytics.WebCheckoutAnalytics
import com.obvador.platform.component.webcheckout.domain.analytics.WebCheckoutAnalyticsTracker
import com.obvador.platform.component.webcheckout.domain.analytics.model.mapper.AnalyticsItemMapper
import com.obvador.platform.component.webcheckout.domain.interactor.GetWebCheckout
import com.obvador.platform.component.webcheckout.domain.interactor.GetWebCheckoutInteractor
import com.obvador.platform.component.webcheckout.domain.interactor.ObserveWebCheckoutState
import com.obvador.platform.component.webcheckout.domain.interactor.ObserveWebCheckoutStateInteractor
import com.obvador.platform.component.webcheckout.domain.interactor.PlaceWebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.interactor.PlaceWebCheckoutOrderInteractor
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem
import com.obvador.platform.model.AnalyticsOrderItem
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin

/**
 * A fixed id means repeated calls to getWebCheckoutScope return the scope already created under it
 * rather than a new one.
 */
private const val SCOPE_ID: String = "WebCheckoutScopeId"
/**
 * Qualifier for the single-item mapper: ModelMapperFactory is registered under it and
 * ListMapperFactory resolves by it, so both sides depend on this one value.
 */
private val mapperClassName: String = AnalyticsItemMapper::class.java.name
/**
 * Built from the mapper's class name, e.g. "List
 * com.obvador.platform.component.webcheckout.domain.analytics.model.mapper.AnalyticsItemMapper".
 */
private val listMapperClassName: String = "List $mapperClassName"
/**
 * With createdAtStart = false nothing is built when the module loads. Since every definition is a
 * factory, each is built on each get. The declaration function receives the Module and registers
 * into it.
 */
val webCheckoutDomainRepositoryModule: Module = module(createdAtStart = false, moduleDeclaration = WebCheckoutModuleDefinition::defineModule)

/**
 * @return the web checkout scope, created on first use.
 */
internal fun getWebCheckoutScope(): Scope {
    // Koin looks the scope up by id first; the qualifier is used only when no scope with this id
    // exists yet and one has to be created.
    return getKoin().getOrCreateScope(SCOPE_ID, named("WebCheckoutScopeName"))
}

/**
 * @return the list mapper qualifier.
 */
internal fun getListMapperClassName(): String {
    return listMapperClassName
}

/**
 * @return the mapper qualifier.
 */
internal fun getMapperClassName(): String {
    return mapperClassName
}

/**
 * DI Module.
 *
 * @return the webCheckoutDomainRepositoryModule.
 */
internal fun getWebCheckoutModule(): Module {
    return webCheckoutDomainRepositoryModule
}

private object WebCheckoutModuleDefinition {

    // Each definition is registered twice: as is and under a "Platform"-prefixed qualifier.
    fun defineModule(module: Module) {
        // An unqualified registration binds to the lambda's return type, GetWebCheckout, so a
        // plain get<GetWebCheckout>() lands here. The parameters are passed on but the factory
        // ignores them.
        module.factory { CheckoutInteractorFactory.invoke(this, it) }
        module.factory(named("Platform" + GetWebCheckout::class.java.name), definition = CheckoutInteractorFactory::invoke)
        module.factory { RepositoryInteractorFactory.invoke(this, it) }
        module.factory(named("Platform" + ObserveWebCheckoutState::class.java.name), definition = RepositoryInteractorFactory::invoke)
        module.factory { AuthCheckoutInteractorFactory.invoke(this, it) }
        module.factory(named("Platform" + PlaceWebCheckoutOrder::class.java.name), definition = AuthCheckoutInteractorFactory::invoke)
        module.factory { AnalyticsTrackerFactory.invoke(this, it) }
        module.factory(named("Platform" + WebCheckoutAnalyticsTracker::class.java.name), definition = AnalyticsTrackerFactory::invoke)
        // Mapper pairs are qualified differently from the interactors: the first uses the
        // class-name string itself, and the second appends "Platform" plus Mapper's class name,
        // e.g. "List <mapper class name>Platform<Mapper class name>".
        module.factory(named(getListMapperClassName()), definition = ListMapperFactory::invoke)
        module.factory(named("${getListMapperClassName()}Platform${Mapper::class.java.name}"), definition = ListMapperFactory::invoke)
        module.factory(named(mapperClassName), definition = ModelMapperFactory::invoke)
        module.factory(named("${getMapperClassName()}Platform${Mapper::class.java.name}"), definition = ModelMapperFactory::invoke)
    }

    object CheckoutInteractorFactory : (Scope, ParametersHolder) -> GetWebCheckout {
        override fun invoke(scope: Scope, parameters: ParametersHolder): GetWebCheckout {
            // Authentication comes from the scope doing the lookup, while the repository always
            // comes from the web checkout scope. Resolution fails if the repository cannot be
            // found there, whatever the caller's scope holds.
            return GetWebCheckoutInteractor(
                getAuthentication = scope.get(),
                webCheckoutRepository = getWebCheckoutScope().get()
            )
        }
    }

    object RepositoryInteractorFactory : (Scope, ParametersHolder) -> ObserveWebCheckoutState {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ObserveWebCheckoutState {
            return ObserveWebCheckoutStateInteractor(
                webCheckoutRepository = getWebCheckoutScope().get()
            )
        }
    }

    object AuthCheckoutInteractorFactory : (Scope, ParametersHolder) -> PlaceWebCheckoutOrder {
        override fun invoke(scope: Scope, parameters: ParametersHolder): PlaceWebCheckoutOrder {
            return PlaceWebCheckoutOrderInteractor(
                getAuthentication = scope.get(),
                webCheckoutRepository = getWebCheckoutScope().get()
            )
        }
    }

    object AnalyticsTrackerFactory : (Scope, ParametersHolder) -> WebCheckoutAnalyticsTracker {
        override fun invoke(scope: Scope, parameters: ParametersHolder): WebCheckoutAnalyticsTracker {
            // Analytics is taken from the caller's scope. The list mapper is resolved by the plain
            // list qualifier, and that lookup in turn resolves the item mapper.
            return WebCheckoutAnalytics(
                analytics = scope.get(),
                orderItemListMapper = scope.get(named(getListMapperClassName()))
            )
        }
    }

    object ListMapperFactory : (Scope, ParametersHolder) -> Mapper<List<AnalyticsOrderItem>, List<WebCheckoutOrderItem>> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<List<AnalyticsOrderItem>, List<WebCheckoutOrderItem>> {
            return ListMapper(itemMapper = scope.get(named(getMapperClassName())))
        }
    }

    object ModelMapperFactory : (Scope, ParametersHolder) -> Mapper<AnalyticsOrderItem, WebCheckoutOrderItem> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<AnalyticsOrderItem, WebCheckoutOrderItem> {
            // The mapper has no dependencies, so the scope and parameters go unused and each
            // lookup gets a fresh instance.
            return AnalyticsItemMapper()
        }
    }
}
