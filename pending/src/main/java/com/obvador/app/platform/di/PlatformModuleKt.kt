package com.obvador.app.platform.di

import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The class name doubles as a qualifier, so renaming or moving the mapper class changes both keys
 * it is registered under.
 */
val mapperClassName: String = PoqErrorToErrorStringMapper::class.java.name

/**
 * Registrations live in PlatformModuleDefinition so this value only wraps them in a Koin module.
 */
val platformModule: Module = module { PlatformModuleDefinition.defineModule(this) }
