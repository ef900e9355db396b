/*
 * Registers phone validation in Koin as factories, so every lookup builds a fresh instance. Each
 * RegexPhoneValidator takes its digit count from the Int bound to numberCharactersName, and each
 * provider wraps a PhoneValidator. The second binding of each type repeats the first under a
 * qualifier made of "Platform" plus the interface's class name.
 */
package com.obvador.app.platform.presentation.validation.di

import com.obvador.app.platform.presentation.validation.phone.DefaultPhoneValidatorProvider
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator
import com.obvador.app.platform.presentation.validation.phone.PhoneValidatorProvider
import com.obvador.app.platform.presentation.validation.phone.RegexPhoneValidator
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Koin Module in charge of field validators.
 */
val validationModule = module(createdAtStart = false) {

    factory<PhoneValidator> {
        RegexPhoneValidator(
            numberCharacters = get(named("numberCharactersName"))
        )
    }

    factory<PhoneValidator>(named("Platform" + PhoneValidator::class.java.name)) {
        RegexPhoneValidator(
            numberCharacters = get(named("numberCharactersName"))
        )
    }

    factory<PhoneValidatorProvider> {
        DefaultPhoneValidatorProvider(
            phoneValidator = get()
        )
    }

    // get() here resolves the unqualified PhoneValidator, not the Platform-qualified one.
    factory<PhoneValidatorProvider>(named("Platform" + PhoneValidatorProvider::class.java.name)) {
        DefaultPhoneValidatorProvider(
            phoneValidator = get()
        )
    }

}
