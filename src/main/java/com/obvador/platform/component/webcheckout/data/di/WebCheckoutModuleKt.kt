/*
 * Wires the web checkout data layer into Koin: a Retrofit-backed API, a remote service, a
 * repository and a web view bridge, plus the chain of mappers that converts between network and
 * domain models. Definitions are stored as lambdas that run only when something resolves them, so
 * each get inside a lambda is looked up at that moment, not in declaration order. Many mappers
 * share generic types, so they are told apart only by string qualifiers, built either from the
 * private names at the top or from literal strings. The repository and bridge live inside a named
 * scope; the rest of this module's bindings are not scoped.
 */
package com.obvador.platform.component.webcheckout.data.di

import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeMapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.webcheckout.data.datasource.network.api.WebCheckoutApi
import com.obvador.platform.component.webcheckout.data.datasource.network.apiservice.WebCheckoutRemoteService
import com.obvador.platform.component.webcheckout.data.datasource.network.apiservice.WebCheckoutService
import com.obvador.platform.component.webcheckout.data.datasource.network.mapper.HttpMethodMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.mapper.NetworkHeadersMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.mapper.NetworkToDomainOrderItemMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.mapper.NetworkToDomainSettingsMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.mapper.NetworkToDomainWebCheckoutMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkHeader
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckout
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutSettings
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewBridge
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewBridgeImpl
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewEventNameMapper
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewEvent
import com.obvador.platform.component.webcheckout.data.repository.WebCheckoutRepositoryImpl
import com.obvador.platform.component.webcheckout.data.repository.mapper.CompleteOrderRequestMapper
import com.obvador.platform.component.webcheckout.data.repository.mapper.WebCheckoutOrderMapper
import com.obvador.platform.component.webcheckout.data.repository.mapper.WebCheckoutOrderMapperImpl
import com.obvador.platform.component.webcheckout.domain.model.WebCheckout
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutHttpMethod
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutSettings
import com.obvador.platform.component.webcheckout.domain.repository.WebCheckoutRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier values here are fully qualified JVM class names. Registration and lookup both read the
 * same constant, so moving or renaming a class changes the qualifier on both sides together.
 */
private val NetworkToDomainWebCheckoutMapperName: String =
    NetworkToDomainWebCheckoutMapper::class.java.name

private val StringToWebCheckoutHttpMethodMapperName: String =
    HttpMethodMapper::class.java.name

/**
 * Keys the binding of NetworkHeadersMapper, which takes a nullable list of NetworkHeader and
 * returns a nullable String map.
 */
private val CookieMapperName: String =
    NetworkHeadersMapper::class.java.name

private val WebCheckoutSettingsMapperName: String =
    NetworkToDomainSettingsMapper::class.java.name

/**
 * The "List " prefix is the only thing that separates this qualifier from the next one, which uses
 * the same class name bare. Without it, the list mapper and the single-item mapper would register
 * under one qualifier and clash.
 */
private val WebCheckoutCookieListMapperName: String =
    "List ${NetworkToDomainOrderItemMapper::class.java.name}"

private val WebCheckoutUrlCookieMapperName: String =
    NetworkToDomainOrderItemMapper::class.java.name

private val DomainToNetworkWebCheckoutMapperName: String =
    CompleteOrderRequestMapper::class.java.name

/**
 * WebCheckout module.
 *
 * Every definition is also registered as a factory under a qualifier made of its own
 * qualifier value, "Platform" and the class name of the bound type.
 */
val webCheckoutDataRepositoryModule = module {
    // Kept in a value so the same lambda can be registered twice. It needs a Retrofit instance in
    // the graph and asks it to build the API proxy.
    val webCheckoutApiDefinition: Definition<WebCheckoutApi> = {
        get<Retrofit>().create(WebCheckoutApi::class.java)
    }
    // As a single, it gives one proxy that every unqualified lookup shares.
    single(definition = webCheckoutApiDefinition)
    // The alias is a factory, so each lookup through it runs create again and returns a new proxy,
    // not the single above.
    factory(named("Platform" + WebCheckoutApi::class.java.name), webCheckoutApiDefinition)

    // The repository and bridge resolve only from a scope opened with this qualifier, and scoped
    // instances live as long as that scope.
    scope(named("WebCheckoutScopeName")) {
        // Arguments are positional and resolved by their inferred parameter types. The third
        // argument's qualifier string must match the literal used for the PoqResult mapper further
        // down, because nothing else links the two. The last argument is the complete-order
        // request mapper.
        val repositoryDefinition: Definition<WebCheckoutRepository> = {
            WebCheckoutRepositoryImpl(
                get(),
                get(),
                get(named("networkToDomainWebCheckoutPoqResultMapperName")),
                get(),
                get(),
                get(named(DomainToNetworkWebCheckoutMapperName)),
            )
        }
        scoped(definition = repositoryDefinition)
        // Like the API alias, this factory builds a fresh repository on every lookup instead of
        // returning the scoped instance.
        factory(named("Platform" + WebCheckoutRepository::class.java.name), repositoryDefinition)

        // The second argument is the event-name mapper registered under "customEventMapperName" at
        // the end of the module.
        val bridgeDefinition: Definition<WebViewBridge> = {
            WebViewBridgeImpl(get(), get(named("customEventMapperName")))
        }
        scoped(definition = bridgeDefinition)
        factory(named("Platform" + WebViewBridge::class.java.name), bridgeDefinition)
    }

    // Both constructor arguments come from the unqualified binding of their parameter types.
    val serviceDefinition: Definition<WebCheckoutService> = {
        WebCheckoutRemoteService(get(), get())
    }
    // Declared as a factory, so a new service is built on every request.
    factory(definition = serviceDefinition)
    factory(named("Platform" + WebCheckoutService::class.java.name), serviceDefinition)

    val poqResultMapperQualifier = named("networkToDomainWebCheckoutPoqResultMapperName")
    // Wraps the network-to-domain checkout mapper in ResultMapper, so that a whole PoqResult of
    // NetworkWebCheckout maps to one of WebCheckout. Across these bindings, Mapper's first type
    // argument is the output and the second is the input.
    val poqResultMapperDefinition: Definition<Mapper<PoqResult<WebCheckout, Notice>, PoqResult<NetworkWebCheckout, Notice>>> = {
        ResultMapper(get(named(NetworkToDomainWebCheckoutMapperName)))
    }
    factory(poqResultMapperQualifier, poqResultMapperDefinition)
    // This alias value is the literal qualifier followed by "Platform" and then Mapper's class
    // name, for example "networkToDomainWebCheckoutPoqResultMapperName" + "Platform" + the Mapper
    // class name.
    factory(named(poqResultMapperQualifier.value + "Platform" + Mapper::class.java.name), poqResultMapperDefinition)

    val webCheckoutMapperQualifier = named(NetworkToDomainWebCheckoutMapperName)
    // This is the top of the conversion chain. It takes seven arguments: the first by type and six
    // by qualifier. They cover the HTTP method, the headers, the settings, the order-item list and
    // a custom-data mapper.
    val webCheckoutMapperDefinition: Definition<Mapper<WebCheckout, NetworkWebCheckout>> = {
        NetworkToDomainWebCheckoutMapper(
            get(),
            get(named(StringToWebCheckoutHttpMethodMapperName)),
            get(named("networkToDomainCookieMapperListName")),
            get(named(CookieMapperName)),
            get(named(WebCheckoutSettingsMapperName)),
            get(named(WebCheckoutCookieListMapperName)),
            get(named("webCheckoutCustomMapToAnyMapperName"))
        )
    }
    factory(webCheckoutMapperQualifier, webCheckoutMapperDefinition)
    factory(named(webCheckoutMapperQualifier.value + "Platform" + Mapper::class.java.name), webCheckoutMapperDefinition)

    val httpMethodMapperQualifier = named(StringToWebCheckoutHttpMethodMapperName)
    // Its input is a nullable String, so a missing method value reaches the mapper itself rather
    // than failing earlier.
    val httpMethodMapperDefinition: Definition<SafeMapper<WebCheckoutHttpMethod, String?>> = {
        HttpMethodMapper()
    }
    factory(httpMethodMapperQualifier, httpMethodMapperDefinition)
    factory(named(httpMethodMapperQualifier.value + "Platform" + SafeMapper::class.java.name), httpMethodMapperDefinition)

    val headersMapperQualifier = named(CookieMapperName)
    // Both sides are nullable: a null header list is a valid input, and a null map is a valid
    // output.
    val headersMapperDefinition: Definition<Mapper<Map<String, String>?, List<NetworkHeader>?>> = {
        NetworkHeadersMapper()
    }
    factory(headersMapperQualifier, headersMapperDefinition)
    factory(named(headersMapperQualifier.value + "Platform" + Mapper::class.java.name), headersMapperDefinition)

    val settingsMapperQualifier = named(WebCheckoutSettingsMapperName)
    // The input NetworkWebCheckoutSettings is nullable, so a checkout without settings still goes
    // through this mapper.
    val settingsMapperDefinition: Definition<SafeMapper<WebCheckoutSettings, NetworkWebCheckoutSettings?>> = {
        NetworkToDomainSettingsMapper()
    }
    factory(settingsMapperQualifier, settingsMapperDefinition)
    factory(named(settingsMapperQualifier.value + "Platform" + SafeMapper::class.java.name), settingsMapperDefinition)

    val orderItemListMapperQualifier = named(WebCheckoutCookieListMapperName)
    // Lifts the single-item mapper registered below to whole lists. Its qualifier is resolved when
    // this factory runs, so the item mapper being declared later does not matter.
    val orderItemListMapperDefinition: Definition<SafeListMapper<List<WebCheckoutOrderItem>, List<NetworkWebCheckoutOrderItem>>> = {
        SafeListMapperImpl<WebCheckoutOrderItem, NetworkWebCheckoutOrderItem>(
            get(named(WebCheckoutUrlCookieMapperName))
        )
    }
    factory(orderItemListMapperQualifier, orderItemListMapperDefinition)
    factory(named(orderItemListMapperQualifier.value + "Platform" + SafeListMapper::class.java.name), orderItemListMapperDefinition)

    val orderItemMapperQualifier = named(WebCheckoutUrlCookieMapperName)
    // Each item mapper receives its own custom-data mapper, resolved by a qualifier separate from
    // the checkout-level one.
    val orderItemMapperDefinition: Definition<Mapper<WebCheckoutOrderItem, NetworkWebCheckoutOrderItem>> = {
        NetworkToDomainOrderItemMapper(get(named("webCheckoutOrderItemCustomMapToAnyMapperName")))
    }
    factory(orderItemMapperQualifier, orderItemMapperDefinition)
    factory(named(orderItemMapperQualifier.value + "Platform" + Mapper::class.java.name), orderItemMapperDefinition)

    val orderItemCustomMapToAnyQualifier = named("webCheckoutOrderItemCustomMapToAnyMapperName")
    // The four MapToNullMapper bindings in this module share the type Mapper<Any?, Map<String,
    // Any>>. Their qualifiers are therefore the only way to tell them apart, and each consumer
    // asks for a specific one by name.
    val orderItemCustomMapToAnyDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
        MapToNullMapper()
    }
    factory(orderItemCustomMapToAnyQualifier, orderItemCustomMapToAnyDefinition)
    factory(named(orderItemCustomMapToAnyQualifier.value + "Platform" + Mapper::class.java.name), orderItemCustomMapToAnyDefinition)

    val webCheckoutCustomMapToAnyQualifier = named("webCheckoutCustomMapToAnyMapperName")
    val webCheckoutCustomMapToAnyDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
        MapToNullMapper()
    }
    factory(webCheckoutCustomMapToAnyQualifier, webCheckoutCustomMapToAnyDefinition)
    factory(named(webCheckoutCustomMapToAnyQualifier.value + "Platform" + Mapper::class.java.name), webCheckoutCustomMapToAnyDefinition)

    // Reuses the order-item list mapper qualifier that the checkout mapper uses, so both get
    // instances built from the same definition. It adds separate custom-data mappers for orders
    // and for completed orders.
    val orderMapperDefinition: Definition<WebCheckoutOrderMapper> = {
        WebCheckoutOrderMapperImpl(
            get(named(WebCheckoutCookieListMapperName)),
            get(named("webCheckoutOrderCustomMapToAnyMapperName")),
            get(named("webCheckoutOrderCompletedCustomMapToAnyMapperName"))
        )
    }
    factory(definition = orderMapperDefinition)
    factory(named("Platform" + WebCheckoutOrderMapper::class.java.name), orderMapperDefinition)

    val orderCustomMapToAnyQualifier = named("webCheckoutOrderCustomMapToAnyMapperName")
    val orderCustomMapToAnyDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
        MapToNullMapper()
    }
    factory(orderCustomMapToAnyQualifier, orderCustomMapToAnyDefinition)
    factory(named(orderCustomMapToAnyQualifier.value + "Platform" + Mapper::class.java.name), orderCustomMapToAnyDefinition)

    val orderCompletedCustomMapToAnyQualifier = named("webCheckoutOrderCompletedCustomMapToAnyMapperName")
    val orderCompletedCustomMapToAnyDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
        MapToNullMapper()
    }
    factory(orderCompletedCustomMapToAnyQualifier, orderCompletedCustomMapToAnyDefinition)
    factory(named(orderCompletedCustomMapToAnyQualifier.value + "Platform" + Mapper::class.java.name), orderCompletedCustomMapToAnyDefinition)

    val completeOrderRequestMapperQualifier = named(DomainToNetworkWebCheckoutMapperName)
    // Runs the other way from the network-to-domain mappers: it takes a domain WebCheckoutOrder
    // and produces a NetworkCompleteOrderRequest. The repository receives it as its last argument.
    val completeOrderRequestMapperDefinition: Definition<Mapper<NetworkCompleteOrderRequest, WebCheckoutOrder>> = {
        CompleteOrderRequestMapper()
    }
    factory(completeOrderRequestMapperQualifier, completeOrderRequestMapperDefinition)
    factory(named(completeOrderRequestMapperQualifier.value + "Platform" + Mapper::class.java.name), completeOrderRequestMapperDefinition)

    val customEventMapperQualifier = named("customEventMapperName")
    // Takes a WebViewEvent and returns Any. The bridge asks for it by this qualifier, and the
    // Platform alias below follows the same naming pattern as the others.
    val customEventMapperDefinition: Definition<Mapper<Any, WebViewEvent>> = {
        WebViewEventNameMapper()
    }
    factory(customEventMapperQualifier, customEventMapperDefinition)
    factory(named(customEventMapperQualifier.value + "Platform" + Mapper::class.java.name), customEventMapperDefinition)
}
