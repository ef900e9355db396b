/*
 * Registers the links feature's Koin bindings: the link repository, the network API and service,
 * and the mappers between network, URI link and deep link models. Most bindings are Mapper types
 * told apart only by a string qualifier, because Koin keys a definition by its erased class plus
 * qualifier, so the generic arguments alone would not separate them. Resolving LinkRepository
 * pulls in the deep link mapper, the API service and the result and web URL mappers through those
 * qualifiers. Retrofit, UriSchemeFixer and the authentication headers factory are not registered
 * here and must come from another loaded module.
 */
package com.obvador.platform.component.links.data.di

import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import com.obvador.platform.component.links.data.datasource.network.api.LinksApi
import com.obvador.platform.component.links.data.datasource.network.apiservice.WebLinkApiService
import com.obvador.platform.component.links.data.datasource.network.apiservice.WebLinkApiServiceImpl
import com.obvador.platform.component.links.data.datasource.network.mapper.NetworkWebUrlMapper as DomainToNetworkWebUrlMapper
import com.obvador.platform.component.links.data.datasource.network.mapper.NetworkUriLinkMapper as NetworkToDomainUriLinkMapper
import com.obvador.platform.component.links.data.datasource.network.model.NetworkUriLink
import com.obvador.platform.component.links.data.datasource.network.model.NetworkWebUrl
import com.obvador.platform.component.links.data.mapper.CategoryListDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.LookBookDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.PageDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.ClientDeepLinkMapper as PoqClientDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.ProductDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.StoreDeepLinkMapper
import com.obvador.platform.component.links.data.mapper.UriLinkMapper
import com.obvador.platform.component.links.data.mapper.DeepLinkMapper as UriLinkToDeepLinkMapper
import com.obvador.platform.component.links.data.repository.DefaultLinksRepository
import com.obvador.platform.component.links.data.util.AndroidUriParser
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import com.obvador.platform.component.links.domain.model.WebUrl
import com.obvador.platform.component.links.domain.repository.LinkRepository
import com.obvador.platform.component.links.domain.util.UriHelper
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each qualifier is the fully qualified class name of the mapper it names, so the string stays
 * tied to that class and the same value is used wherever it is registered or looked up.
 */
val uriLinkToDeepLinkMapperName: String = UriLinkToDeepLinkMapper::class.java.name
val categoryListDeepLinkMapperName: String = CategoryListDeepLinkMapper::class.java.name
val lookBookDeepLinkMapperName: String = LookBookDeepLinkMapper::class.java.name
val storeDeepLinkMapperName: String = StoreDeepLinkMapper::class.java.name
val pageDeepLinkMapperName: String = PageDeepLinkMapper::class.java.name
val productDeepLinkMapperName: String = ProductDeepLinkMapper::class.java.name
val poqClientDeepLinkMapperName: String = PoqClientDeepLinkMapper::class.java.name
val networkToDomainUriLinkMapperName: String = NetworkToDomainUriLinkMapper::class.java.name
val domainToNetworkWebUrlMapperName: String = DomainToNetworkWebUrlMapper::class.java.name

/**
 * These three qualifiers are plain private strings, so they can only be used inside this file.
 */
private const val NetworkToDomainUriLinkPoqResultMapperName = "NetworkToDomainUriLinkPoqResultMapperName"
private const val UriLinkCustomAnyToMapMapperName = "UriLinkCustomAnyToMapMapperName"
private const val WebUrlCustomAnyToMapMapperName = "WebUrlCustomAnyToMapMapperName"

/**
 * A mutable top-level list whose own instance is passed as the additional-mapper list to each
 * UriLinkToDeepLinkMapper built below.
 */
val deepLinkMappers: ArrayList<UriLinkMapper> = arrayListOf()

/**
 * Defines Core Links koin module.
 */
val deepLinkResolverModule: Module = module {

    // Each constructor argument is looked up by the same qualifier its binding is registered under
    // below; a mismatched or missing qualifier makes Koin fail when the repository is resolved,
    // not when the module is loaded.
    poqFactory<LinkRepository> {
        DefaultLinksRepository(
            uriLinkToDeepLinkMapper = get(named(uriLinkToDeepLinkMapperName)),
            linksApiService = get(),
            authenticationHeadersFactory = get(),
            networkToDomainUriLinkPoqResultMapper = get(named(NetworkToDomainUriLinkPoqResultMapperName)),
            domainToNetworkWebUrlMapper = get(named(domainToNetworkWebUrlMapperName))
        )
    }

    //
    // Mapper
    //
    poqFactory<Mapper<DeepLink?, UriLink>>(named(uriLinkToDeepLinkMapperName)) {
        // Gathers the six per-kind deep link mappers, each fetched by its own qualifier, plus the
        // shared deepLinkMappers list.
        UriLinkToDeepLinkMapper(
            uriHelper = get(),
            categoryListDeepLinkMapper = get(named(categoryListDeepLinkMapperName)),
            lookBookDeepLinkMapper = get(named(lookBookDeepLinkMapperName)),
            storeDeepLinkMapper = get(named(storeDeepLinkMapperName)),
            pageDeepLinkMapper = get(named(pageDeepLinkMapperName)),
            productDeepLinkMapper = get(named(productDeepLinkMapperName)),
            clientDeepLinkMapper = get(named(poqClientDeepLinkMapperName)),
            uriLinkToAdditionalDeeplinkMapperList = deepLinkMappers
        )
    }

    // Unqualified binding, so any plain get() asking for a UriHelper, such as the uriHelper
    // argument above, resolves to an AndroidUriParser.
    poqFactory<UriHelper> { AndroidUriParser() }

    poqFactory<Mapper<DeepLink.CategoryList?, UriLink>>(named(categoryListDeepLinkMapperName)) {
        CategoryListDeepLinkMapper(get())
    }

    poqFactory<Mapper<DeepLink.LookBook?, UriLink>>(named(lookBookDeepLinkMapperName)) {
        LookBookDeepLinkMapper(get())
    }

    poqFactory<Mapper<DeepLink.StoresDeepLink?, UriLink>>(named(storeDeepLinkMapperName)) {
        StoreDeepLinkMapper(get())
    }

    poqFactory<Mapper<DeepLink.ListingDeepLink?, UriLink>>(named(pageDeepLinkMapperName)) {
        PageDeepLinkMapper(get())
    }

    poqFactory<Mapper<DeepLink.CatalogDeepLink?, UriLink>>(named(productDeepLinkMapperName)) {
        ProductDeepLinkMapper(get())
    }

    poqFactory<Mapper<DeepLink.ClientDeepLink?, UriLink>>(named(poqClientDeepLinkMapperName)) {
        // The only deep link mapper here built with no injected argument.
        PoqClientDeepLinkMapper()
    }

    //
    // Api Service
    //
    poqFactory<WebLinkApiService> {
        // Needs a LinksApi, supplied by the binding below, and an unqualified result mapper that
        // comes from another module.
        WebLinkApiServiceImpl(linksApi = get(), poqResultMapper = get())
    }

    poqSingle<LinksApi> {
        // Retrofit builds the implementation of the LinksApi interface; the Retrofit instance
        // itself must be provided by another module.
        get<Retrofit>().create(LinksApi::class.java)
    }

    //
    // Network Mapper
    //
    poqFactory<Mapper<PoqResult<UriLink, Notice>, PoqResult<NetworkUriLink, Notice>>>(
        named(NetworkToDomainUriLinkPoqResultMapperName)
    ) {
        // ResultMapper receives the plain NetworkUriLink mapper as its object mapper, which lets
        // the repository map whole PoqResult values instead of bare models.
        ResultMapper(
            objectMapper = get(named(networkToDomainUriLinkMapperName))
        )
    }
    poqFactory<Mapper<UriLink, NetworkUriLink>>(named(networkToDomainUriLinkMapperName)) {
        // The explicit type argument makes Koin resolve the UriSchemeFixer binding for the
        // uriValidator parameter.
        NetworkToDomainUriLinkMapper(
            customMapToAnyMapper = get(named(UriLinkCustomAnyToMapMapperName)),
            uriValidator = get<UriSchemeFixer>()
        )
    }
    // Registered under Mapper<Any?, Map<String, Any>> with its own qualifier, so it does not clash
    // with the other Mapper bindings that share the same erased class.
    poqFactory<Mapper<Any?, Map<String, Any>>>(named(UriLinkCustomAnyToMapMapperName)) {
        MapToNullMapper()
    }

    poqFactory<Mapper<NetworkWebUrl, WebUrl>>(
        named(
            domainToNetworkWebUrlMapperName
        )
    ) {
        // Gets its custom-field mapper through the WebUrl qualifier, separate from the one used
        // for URI links.
        DomainToNetworkWebUrlMapper(
            customAnyToMapMapper = get(named(WebUrlCustomAnyToMapMapperName))
        )
    }

    // Uses the opposite generic order to the URI link custom mapper, Mapper<Map<String, Any>,
    // Any>, and has its own qualifier.
    poqFactory<Mapper<Map<String, Any>, Any>>(named(WebUrlCustomAnyToMapMapperName)) {
        ObjectToEmptyMapMapper()
    }
}
