/*
 * Registers Koin factory bindings for three links domain types, each backed by a shared factory
 * object, so every lookup builds a new instance.
 */
package com.obvador.platform.component.links.domain.di

import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromWebUrl
import com.obvador.platform.component.links.domain.util.UriSchemeFixer
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object LinksModuleDefinition {
    // Each type is registered unqualified and again under a "Platform"-prefixed qualifier.
    fun defineModule(definition: Module) {
        // Because these are factories, the DeepLinkFromWebUrl built by WebLinkResolverFactory gets
        // a fresh DeepLinkFromUriLink from this unqualified binding.
        definition.factory<DeepLinkFromUriLink>(definition = UriLinkInteractorFactory)
        // The qualifier is "Platform" plus the interface's fully qualified JVM class name, so a
        // caller must build exactly that string to get this copy.
        definition.factory<DeepLinkFromUriLink>(
            qualifier = named("Platform${DeepLinkFromUriLink::class.java.name}"),
            definition = UriLinkInteractorFactory,
        )
        definition.factory<DeepLinkFromWebUrl>(definition = WebLinkResolverFactory)
        definition.factory<DeepLinkFromWebUrl>(
            qualifier = named("Platform${DeepLinkFromWebUrl::class.java.name}"),
            definition = WebLinkResolverFactory,
        )
        definition.factory<UriSchemeFixer>(definition = UriParserFactory)
        definition.factory<UriSchemeFixer>(
            qualifier = named("Platform${UriSchemeFixer::class.java.name}"),
            definition = UriParserFactory,
        )
    }
}
