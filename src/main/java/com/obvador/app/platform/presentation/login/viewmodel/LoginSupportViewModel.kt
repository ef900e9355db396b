package com.obvador.app.platform.presentation.login.viewmodel

import androidx.databinding.ObservableField

/**
 * Secondary actions and data shown next to the login form.
 */
interface LoginSupportViewModel {

  /**
   * Returns the service url from account config.
   */
  val serviceUrl: ObservableField<String>

  /**
   * Signals the open sign up action.
   */
  fun openRegister()

  /**
   * Signals the open forgot password action.
   */
  fun openForgotPassword()
}
