package com.obvador.app.platform.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Definitions are only instantiated when first requested, because the module is not created at
 * start; a missing dependency surfaces at the first lookup, not at startup.
 */
val platformModule: Module = module(createdAtStart = false, moduleDeclaration = PlatformModuleDefinition.instance)
