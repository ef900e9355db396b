@file:JvmName("MenuModule")

package com.obvador.navigation.menu.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Cart menu Koin module
 */
val menuModule: Module = module { MenuModuleDefinition.configure(this) }
