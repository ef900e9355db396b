/*
 * Exposes the view-layer Koin module, built once from
 * UserGeneratedContentModuleDefinition.configure. getModule returns that same instance on every
 * call.
 */
package com.obvador.platform.view.content.usergeneratedcontent.di

import org.koin.core.module.Module
import org.koin.dsl.module

val ugcViewModelModule: Module = module(moduleDeclaration = UserGeneratedContentModuleDefinition::configure)

fun getModule(): Module = ugcViewModelModule
