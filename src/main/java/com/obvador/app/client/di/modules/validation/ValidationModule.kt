/*
 * Supplies PhoneValidator as a new PhoneNumberValidatorImpl for each request, built with an Int
 * looked up under the numberCharactersName qualifier.
 */
package com.obvador.app.client.di.modules.validation

import com.obvador.app.client.presentation.validation.phone.PhoneNumberValidatorImpl
import com.obvador.app.platform.presentation.validation.phone.PhoneValidator
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ValidationModule {

    private val module = module {

        factory<PhoneValidator> {
            // Resolution fails unless another module registers an Int under exactly this name.
            PhoneNumberValidatorImpl(get<Int>(named("numberCharactersName")))
        }
    }

    fun getModule() = module
}
