/*
 * Registers the universal-links interactor in Koin and exposes the module through an object
 * accessor, so each request for the interactor builds a new instance.
 */
package com.obvador.app.client.di.modules.universallinks

import com.obvador.app.client.domain.interactor.universallinks.UniversalLinksInteractor
import com.obvador.app.client.domain.interactor.universallinks.UniversalLinksInteractorImpl
import org.koin.core.module.Module
import org.koin.dsl.module

val universalLinksInteractorModule: Module = module {
    // Both constructor arguments are resolved by type from the same Koin container.
    factory<UniversalLinksInteractor> { UniversalLinksInteractorImpl(get(), get()) }
}

/**
 * The module under the name that the application's module list uses.
 */
object UniversalLinksInteractorModule {
    fun getModule(): Module = universalLinksInteractorModule
}
