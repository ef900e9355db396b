/*
 * Koin module that registers factories for the login view model and credentials mapper, so each
 * resolution creates a new instance.
 */
package com.obvador.platform.view.account.login.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.view.account.login.mapper.LoginCredentialsMapper
import com.obvador.platform.view.account.login.viewmodel.LoginViewModel
import com.obvador.platform.view.account.login.viewmodel.LoginViewModelImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

val loginViewModelModule = module {

    // The unqualified and the Platform-qualified LoginViewModel bindings build identical
    // instances, both resolving the mapper by the loginViewModelToCredentialsMapperName qualifier,
    // so that qualifier's binding must stay registered.
    factory<LoginViewModel> {
        LoginViewModelImpl(
            viewModelToCredentialsMapper = get(named("loginViewModelToCredentialsMapperName")),
            login = get(),
            accountTracker = get()
        )
    }

    factory<LoginViewModel>(
        qualifier = named("Platform${LoginViewModel::class.java.name}")
    ) {
        LoginViewModelImpl(
            viewModelToCredentialsMapper = get(named("loginViewModelToCredentialsMapperName")),
            login = get(),
            accountTracker = get()
        )
    }

    factory<Mapper<Credentials, LoginViewModel>>(
        named("loginViewModelToCredentialsMapperName")
    ) {
        LoginCredentialsMapper()
    }

    // This second mapper binding is registered under a different qualifier, and the view model
    // factories above do not request it.
    factory<Mapper<Credentials, LoginViewModel>>(
        named("loginViewModelToCredentialsMapperNamePlatform${Mapper::class.java.name}")
    ) {
        LoginCredentialsMapper()
    }
}
