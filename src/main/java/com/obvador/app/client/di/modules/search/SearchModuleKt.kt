/*
 * Builds the Koin module for search: one SearchBarcodeScannerIcon singleton that wraps the
 * platform icon, then the shared search data definitions. SearchModuleConfig holds the definition
 * steps, and SearchModule hands out the one module instance built from them.
 */
package com.obvador.app.client.di.modules.search

import com.obvador.app.client.view.search.ui.ThemedBarcodeScannerIcon
import com.obvador.app.platform.view.search.ui.SearchBarcodeScannerIcon
import com.obvador.platform.component.catalogue.data.di.searchDataDefinitions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal object SearchModuleConfig : Function1<org.koin.core.module.Module, Unit> {
    override fun invoke(module: Module) {
        defineModule(module)
    }

    fun defineModule(module: Module):Unit {
        // Wraps the platform barcode scanner icon in the client's themed variant
        val SearchUiDefinition: Function2<org.koin.core.scope.Scope, ParametersHolder, SearchBarcodeScannerIcon> = {
                scope: Scope,
                _: ParametersHolder
			-> ThemedBarcodeScannerIcon(scope.get<SearchBarcodeScannerIcon>(named("Platform" + SearchBarcodeScannerIcon::class.java.name)))
		}
        val SearchUiDefinition_e: Module.() -> Unit = {
	        single<SearchBarcodeScannerIcon>(definition = SearchUiDefinition)
		}

        // Applying the lambda to the passed module registers the icon there.
        SearchUiDefinition_e.invoke(module)
        // The shared data definitions are added to the same module.
        module.searchDataDefinitions()
    }
}
/**
 * Built once, when this file's class is first loaded, so every call to getSearchModule returns the
 * same Module.
 */
private val searchModule: Module = module(false, SearchModuleConfig::defineModule)

object SearchModule {
    fun getSearchModule(): Module = searchModule
}
