/*
 * Koin module that supplies ConnectivityContract as a ConnectivityViewModel built from the
 * resolved connection use case and tracker. There is one unqualified definition and one named by a
 * prefix plus the class name, and both are factories, so every lookup builds a new view model.
 */
package com.obvador.core.presentation.di

import com.obvador.core.presentation.shared.ConnectivityContract
import com.obvador.core.presentation.shared.ConnectivityViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Dependencies for
 * [com.obvador.core.presentation.shared.ConnectivityContract]
 */
val coreUiModule = module {
    factory<ConnectivityContract> {
        ConnectivityViewModel(
            connectionUseCase = get(),
            miscellaneousTracker = get()
        )
    }
    factory<ConnectivityContract>(named("Platform" + ConnectivityContract::class.java.name)) {
        ConnectivityViewModel(
            connectionUseCase = get(),
            miscellaneousTracker = get()
        )
    }
}
