package com.obvador.app.platform.di

import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * The second key of each registration: the qualifier's value (or nothing), "Platform", then the
 * class name of [T]. Client modules that replace a platform definition can still reach it there.
 */
inline fun <reified T> platformQualifier(qualifier: Qualifier? = null): Qualifier =
    named("${qualifier?.value ?: ""}Platform${T::class.java.name}")

/**
 * Registers [definition] as a single under [qualifier] and as a factory under the matching
 * "Platform" qualifier.
 */
inline fun <reified T> Module.poqSingle(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    single(qualifier, definition = definition),
    factory(platformQualifier<T>(qualifier), definition)
)

/**
 * Registers [definition] as a factory under [qualifier] and again under the matching "Platform"
 * qualifier.
 */
inline fun <reified T> Module.poqFactory(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    factory(qualifier, definition),
    factory(platformQualifier<T>(qualifier), definition)
)

/**
 * View models are registered like [poqFactory]: a new instance for each lookup.
 */
inline fun <reified T> Module.poqViewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = poqFactory(qualifier, definition)
