package com.obvador.app.platform.presentation.login.validator

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel

/**
 * Decides whether the login form may be submitted.
 */
interface LoginFieldValidator {

  /**
   * The view model is valid when we provide a valid email and password.
   */
  fun isValid(loginViewModel: LoginViewModel): Boolean
}
