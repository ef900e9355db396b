/*
 * Registers two Koin factory definitions of the app style interactor, both building the same
 * implementation with the repository resolved from the container.
 */
package com.obvador.platform.appstyle.domain.di

import com.obvador.platform.appstyle.domain.interactor.AppStyleInteractor
import com.obvador.platform.appstyle.domain.interactor.AppStyleInteractorImpl
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appStyleComponentDomainModule: Module = module {
    factory<AppStyleInteractor> {
        AppStyleInteractorImpl(get())
    }
    // The same definition is also registered under the platform qualifier.
    factory<AppStyleInteractor>(named("Platform" + AppStyleInteractor::class.java.name)) {
        AppStyleInteractorImpl(get())
    }
}
