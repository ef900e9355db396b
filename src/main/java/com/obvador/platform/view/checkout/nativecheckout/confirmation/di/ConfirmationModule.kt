/*
 * Builds the order confirmation Koin module and leaves its view model bindings to
 * ConfirmationModuleInit.
 */
package com.obvador.platform.view.checkout.nativecheckout.confirmation.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * OrderConfirmation BaseModule.
 */
val orderConfirmationModule: Module = module {

    ConfirmationModuleInit.defineViewModels(this)
}
