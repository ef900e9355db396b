/*
 * Defines password validation that returns a result and reports an error resource id through an
 * ObservableInt.
 */
package com.obvador.app.client.presentation.validation.userInfo

import androidx.databinding.ObservableInt

interface PasswordValidation {
    fun validatePassword(password: String?, errorObservable: ObservableInt): Boolean
}
