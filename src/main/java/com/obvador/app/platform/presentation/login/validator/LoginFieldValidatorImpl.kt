/*
 * Decides whether the login form may be submitted by running the email validator, then the
 * password validator, on the view model's current field values.
 */
package com.obvador.app.platform.presentation.login.validator

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel
import com.obvador.app.platform.presentation.validation.userInfo.EmailValidator
import com.obvador.app.platform.presentation.validation.userInfo.PasswordValidator
import javax.inject.Inject

class LoginFieldValidatorImpl @Inject constructor(
  private val emailValidator: EmailValidator,
  private val passwordValidator: PasswordValidator
) : LoginFieldValidator {

  override fun isValid(loginViewModel: LoginViewModel): Boolean {
    // Each validator gets the matching validity observable; when the email fails, passwordValidity
    // is left as it was.
    val isMailValid = emailValidator.validateEmail(
        loginViewModel.email.get(),
        loginViewModel.emailValidity
    )
    // The password is only validated once the email is valid
    return isMailValid && passwordValidator.validatePassword(
        loginViewModel.password.get(),
        loginViewModel.passwordValidity
    )
  }
}
