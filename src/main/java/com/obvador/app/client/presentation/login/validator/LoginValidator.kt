/*
 * Checks the email field and then the password field. Each validator gets the field value from the
 * view model together with its matching validity field.
 */
package com.obvador.app.client.presentation.login.validator

import com.obvador.app.client.presentation.validation.userInfo.PasswordValidation
import com.obvador.app.platform.presentation.login.validator.LoginFieldValidator
import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import javax.inject.Inject

class LoginValidator @Inject constructor(
    private val emailValidator: EmailValidator,
    private val loginPasswordValidator: PasswordValidation
) : LoginFieldValidator {

    /**
     * Because of &&, an invalid email skips the password check, so passwordValidity is left
     * untouched.
     */
    override fun isValid(loginViewModel: LoginViewModel) =
        emailValidator.validateEmail(loginViewModel.email.get(), loginViewModel.emailValidity) &&
                loginPasswordValidator.validatePassword(loginViewModel.password.get(), loginViewModel.passwordValidity)
}
