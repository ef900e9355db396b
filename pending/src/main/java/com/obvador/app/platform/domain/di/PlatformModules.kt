package com.obvador.app.platform.domain.di

import org.koin.dsl.module

/**
 * Built once at load time, so every caller of getPlatformModule shares this same Module instance.
 */
private val platformModule = module(moduleDeclaration = ModuleDefinition)

/**
 * Returns the Koin module for the current package
 */
fun getPlatformModule() = platformModule
