package com.obvador.app.client.di.modules.contentblock

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built once at file load; getModule returns this same instance.
 */
private val module = module(moduleDeclaration = ContentBlockModule)

/**
 * Provides retrieve module for content block.
 */
fun getModule(): Module {
    return module
}
