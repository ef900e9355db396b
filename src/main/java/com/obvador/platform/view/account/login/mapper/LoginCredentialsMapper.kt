/*
 * Builds Credentials from the current values of a LoginViewModel's LiveData, using an empty string
 * when a username or password source holds null and passing the session event value through as
 * custom data.
 */
package com.obvador.platform.view.account.login.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.view.account.login.viewmodel.LoginViewModel

internal class LoginCredentialsMapper : Mapper<Credentials, LoginViewModel> {

    override fun map(origin: LoginViewModel): Credentials = Credentials(
        username = origin.emailError.value ?: "",
        password = origin.passwordError.value ?: "",
        customData = origin.sessionEvent.value
    )
}
