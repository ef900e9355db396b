package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.PoqProfileMapper
import com.obvador.app.platform.data.network.mapper.PoqProfileNetworkMapper

import org.koin.dsl.module

/**
 * Fully qualified class name of [PoqProfileMapper], used as a Koin qualifier.
 */
val PoqProfileMapperName: String = PoqProfileMapper::class.java.name

/**
 * Fully qualified class name of [PoqProfileNetworkMapper], used as a Koin qualifier.
 */
val PoqProfileNetworkMapperName: String = PoqProfileNetworkMapper::class.java.name

// Declared after the qualifier names: the module declaration runs immediately and reads them.
val appDataSourceModule = module(createdAtStart = false, moduleDeclaration = ModuleDefinitions)
