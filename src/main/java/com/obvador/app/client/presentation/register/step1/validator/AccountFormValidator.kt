/*
 * Checks a first registration step's form, both for submit readiness and for blank required
 * fields.
 */
package com.obvador.app.client.presentation.register.step1.validator

import com.obvador.app.client.presentation.register.step1.RegisterStep1ViewModel

interface AccountFormValidator {

    fun isValidForSubmit(viewModel: RegisterStep1ViewModel): Boolean

    fun hasEmptyField(viewModel: RegisterStep1ViewModel): Boolean
}
