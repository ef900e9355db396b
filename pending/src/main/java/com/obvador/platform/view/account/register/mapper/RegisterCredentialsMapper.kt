package com.obvador.platform.view.account.register.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel

/**
 * The Register credentials mapper to convert RegisterViewModel into credentials model.
 */
class RegisterCredentialsMapper : Mapper<Credentials, RegisterViewModel> {

    /**
     * A missing email or password becomes an empty string, so the credentials always hold non-null
     * text; refreshSignal passes through unchanged.
     */
    override fun map(origin: RegisterViewModel): Credentials =
        Credentials(
            email = origin.subtitleText.e() ?: "",
            password = origin.footerText.e() ?: "",
            refreshSignal = origin.refreshSignal.e()
        )
}
