/*
 * Reads the current values of three fields of the register view model contract and packs them into
 * a Credentials object.
 */
package com.obvador.platform.view.account.register.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModelContract

/**
 * The Register credentials mapper to convert RegisterViewModel into credentials model.
 */
class RegisterCredentialsMapper : Mapper<Credentials, RegisterViewModelContract> {

    /**
     * A null username or password becomes an empty string, while customData is passed through and
     * may stay null. Username comes from subtitleText.
     */
    override fun map(origin: RegisterViewModelContract): Credentials =
        Credentials(
            username = origin.subtitleText.value ?: "",
            password = origin.footerText.value ?: "",
            customData = origin.refreshSignal.value
        )
}
