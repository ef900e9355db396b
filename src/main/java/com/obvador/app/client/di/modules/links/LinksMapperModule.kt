/*
 * Registers in Koin two link mappers under the platform's mapper qualifiers, so each lookup by one
 * of those names gets a client mapper. Each client mapper wraps a platform mapper and receives one
 * more dependency, resolved by type.
 */
package com.obvador.app.client.di.modules.links

import com.obvador.app.client.data.links.mapper.LinkMapper
import com.obvador.app.client.data.links.mapper.StoreLinkMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.links.data.di.productDeepLinkMapperName
import com.obvador.platform.component.links.data.di.uriLinkToDeepLinkMapperName
import com.obvador.platform.component.links.domain.model.DeepLink
import com.obvador.platform.component.links.domain.model.UriLink
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val linksMapperModule: Module = module(createdAtStart = false) {
    // Each client mapper wraps the platform mapper registered under "<qualifier>Platform<Mapper class name>"
    factory<Mapper<DeepLink.CatalogDeepLink, UriLink>>(named(productDeepLinkMapperName)) {
        LinkMapper(
            delegate = get(named("${named(productDeepLinkMapperName).value}Platform${Mapper::class.java.name}")),
            get()
        )
    }
    // Bound to the general DeepLink input type, so a lookup of Mapper<DeepLink, UriLink> under
    // this qualifier gets StoreLinkMapper.
    factory<Mapper<DeepLink, UriLink>>(named(uriLinkToDeepLinkMapperName)) {
        StoreLinkMapper(
            delegate = get(named("${named(uriLinkToDeepLinkMapperName).value}Platform${Mapper::class.java.name}")),
            get()
        )
    }
}

/**
 * The module under the name that the application's module list uses.
 */
object LinksMapperModule {
    fun getModule(): Module = linksMapperModule
}
