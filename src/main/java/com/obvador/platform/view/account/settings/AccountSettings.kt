/*
 * Carries settings for the account screens. By default, each password validation property looks up
 * a named factory in the global Koin container each time it is invoked and calls it, so Koin must
 * be started before it is used.
 */
package com.obvador.platform.view.account.settings

import com.obvador.platform.view.account.inputform.model.ValidatedField
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

data class AccountSettings(
    val forgotPasswordUrl: String,
    val registerLegalBindingsTextLinks: LegalBindingsTextLinks? = null,
    val loginPasswordValidation: () -> ValidatedField<String> = {
        KoinJavaComponent.getKoin().get<() -> ValidatedField<String>>(named("loginValidationName"))()
    },
    val registerPasswordValidation: () -> ValidatedField<String> = {
        KoinJavaComponent.getKoin().get<() -> ValidatedField<String>>(named("registerValidationName"))()
    }
)
