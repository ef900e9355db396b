package com.obvador.platform.view.content.stories.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Exposes the stories bindings as one Koin module, built from the definitions object so the module
 * can be loaded alongside others.
 */
object StoriesDiModule {

    val module: Module = module(moduleDeclaration = StoriesDiDefinitions)
}

/** The name PoqApplication's module list imports. */
val storiesPlatformModule: Module = StoriesDiModule.module
