package com.obvador.app.platform.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module is built once at file load and cached, so every caller shares the same definitions.
 */
val appDataRepositoryModule: Module = module(moduleDeclaration = DataModuleDefinition)

/**
 * Export Data module instance and its declaration bindings
 */
public fun getDataModule(): Module = appDataRepositoryModule
