package com.obvador.app.platform.presentation.login.viewmodel

import androidx.databinding.ObservableField

/**
 * The two form inputs that the login request is built from.
 */
interface LoginFields {

  /**
   * Observable for the email input field.
   */
  val email: ObservableField<String>

  /**
   * Observable for the password input field.
   */
  val password: ObservableField<String>
}
