/*
 * Adds an unqualified factory for GetContentBlocksInteractor to a Koin module.
 */
package com.obvador.app.client.di.modules.contentblock

import org.koin.core.module.Module

internal object ContentBlockModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.defineContentBlockInteractor()
    }

    /**
     * Returns the one shared module that the package-level getModule builds from this declaration.
     */
    fun getModule(): Module = com.obvador.app.client.di.modules.contentblock.getModule()

    private fun Module.defineContentBlockInteractor() {
        factory(definition = ContentBlockInteractorFactory)
    }
}
