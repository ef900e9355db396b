package com.obvador.platform.view.account.account.di

import org.koin.dsl.module

/**
 * Account Koin dependency definitions.
 */
val accountViewModelModule = module(moduleDeclaration = AccountModuleDefinition)
