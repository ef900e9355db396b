/*
 * Exposes the links domain bindings as a Koin module filled by LinksModuleDefinition.
 */
package com.obvador.platform.component.links.domain.di

import org.koin.core.module.Module
import org.koin.dsl.module

public val deepLinkDomainRepositoryModule: Module = module {
    LinksModuleDefinition.defineModule(this)
}
