package com.obvador.platform.ixbenia.di

import org.koin.core.module.Module

/**
 * IxbeNia dependency injection module.
 */
object IxbeNiaModule {
    /**
     * Module contents come from IxbeNiaModuleDefinition, keeping the declarations in one callable
     * object.
     */
    val module: Module = org.koin.dsl.module(moduleDeclaration = IxbeNiaModuleDefinition::invoke)
}
