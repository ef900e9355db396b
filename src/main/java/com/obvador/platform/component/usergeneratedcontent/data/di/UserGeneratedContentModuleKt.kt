/*
 * Exposes the user-generated-content Koin module, built once when first accessed, through a
 * getter.
 */
package com.obvador.platform.component.usergeneratedcontent.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

fun getModule(): Module {
    return ugcDataRepositoryModule
}

val ugcDataRepositoryModule: Module = module(false, UserGeneratedContentModuleDefinition)
