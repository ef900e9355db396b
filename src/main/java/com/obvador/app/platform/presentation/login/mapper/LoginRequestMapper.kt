package com.obvador.app.platform.presentation.login.mapper

import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.presentation.login.viewmodel.LoginFields

/**
 * Converts the login form fields into the domain contact details sent for login.
 */
interface LoginRequestMapper {

  /**
   * Maps a view model to a domain request.
   */
  fun toLoginRequest(viewModel: LoginFields): LoginCredentials
}
