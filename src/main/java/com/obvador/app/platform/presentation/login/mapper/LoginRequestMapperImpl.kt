/*
 * Builds login credentials from the form's current email and password, using the email as the
 * username.
 */
package com.obvador.app.platform.presentation.login.mapper

import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.presentation.login.viewmodel.LoginFields
import javax.inject.Inject

class LoginRequestMapperImpl @Inject constructor() : LoginRequestMapper {

  override fun toLoginRequest(viewModel: LoginFields): LoginCredentials {
    // Fields are read at call time, once per call.
    return LoginCredentials.builder()
        .setUsername(viewModel.email.get())
        .setPassword(viewModel.password.get())
        .build()
  }
}
