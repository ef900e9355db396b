package com.obvador.app.platform.di

import org.koin.core.module.Module

/**
 * Mutable, top-level lists shared by every caller; additions are visible globally.
 */
val modules: MutableList<Module> = mutableListOf()
val initializers: MutableList<() -> Unit> = mutableListOf()
