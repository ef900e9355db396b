package com.obvador.platform.view.account.register.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.view.account.register.mapper.RegisterCredentialsMapper
import com.obvador.platform.view.account.register.mapper.RegisterRequestMapper
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModelContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every definition is a factory, so each injection gets a new instance.
 */
val registerViewModelModule = module {
    /**
     * Default View Model contract instance created from [RegisterViewModel] object.
     */
    factory<RegisterViewModelContract> {
        // The qualifier strings must match the mapper names below exactly. A mismatch only fails
        // when Koin resolves this definition at runtime.
        RegisterViewModel(
            get(named("registerViewModelToProfileMapperName")),
            get(named("registerViewModelToCredentialsMapperName")),
            get(),
            get()
        )
    }

    /**
     * Injectable View Model contract instance created from [RegisterViewModel] object.
     * Can be referenced as named("Platform${RegisterViewModelContract::class.java.name}")
     */
    factory<RegisterViewModelContract>(
        named("Platform${RegisterViewModelContract::class.java.name}")
    ) {
        // Builds the same object as the default definition. The qualifier lets code that overrides
        // the default still obtain the platform view model.
        RegisterViewModel(
            get(named("registerViewModelToProfileMapperName")),
            get(named("registerViewModelToCredentialsMapperName")),
            get(),
            get()
        )
    }

    /**
     * Default Mapper instance created from [RegisterCredentialsMapper] object.
     */
    factory<Mapper<Credentials, RegisterViewModelContract>>(
        named("registerViewModelToCredentialsMapperName")
    ) {
        // The unqualified view model factories resolve this name, not the Platform-suffixed one.
        RegisterCredentialsMapper()
    }

    /**
     * Injectable Mapper instance created from [RegisterCredentialsMapper] object.
     * Can be referenced as named("registerViewModelToCredentialsMapperNamePlatform${Mapper::class.java.name}")
     */
    factory<Mapper<Credentials, RegisterViewModelContract>>(
        named("registerViewModelToCredentialsMapperNamePlatform${Mapper::class.java.name}")
    ) {
        // Identical to the default mapper, kept under its own name so an override of the default
        // name leaves this one reachable.
        RegisterCredentialsMapper()
    }

    /**
     * Default Mapper instance created from [RegisterRequestMapper] object.
     */
    factory<Mapper<Profile, RegisterViewModelContract>>(
        named("registerViewModelToProfileMapperName")
    ) {
        // A new RegisterRequestMapper is created for every view model that is built.
        RegisterRequestMapper()
    }

    /**
     * Injectable Mapper instance created from [RegisterRequestMapper] object.
     * Can be referenced as named("registerViewModelToProfileMapperNamePlatform${Mapper::class.java.name}")
     */
    factory<Mapper<Profile, RegisterViewModelContract>>(
        named("registerViewModelToProfileMapperNamePlatform${Mapper::class.java.name}")
    ) {
        // Reachable under the Platform-suffixed name even when the default mapper name is
        // overridden.
        RegisterRequestMapper()
    }
}
