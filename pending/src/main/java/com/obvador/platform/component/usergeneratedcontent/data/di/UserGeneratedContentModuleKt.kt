package com.obvador.platform.component.usergeneratedcontent.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

fun getModule(): Module {
    return userGeneratedContentModule
}

/**
 * The module is built once and shared, so every getModule call returns the same Koin module
 * instance.
 */
private val userGeneratedContentModule: Module = module(false, UserGeneratedContentModuleDefinition)
