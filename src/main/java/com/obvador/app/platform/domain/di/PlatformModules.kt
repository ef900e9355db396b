package com.obvador.app.platform.domain.di

import org.koin.dsl.module

/**
 * Built once at load time, so every caller shares this same Module instance.
 */
val appDomainModule = module(moduleDeclaration = ModuleDefinition)
