package com.obvador.platform.view.account.register.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModel

/**
 * The request mapper to convert RegisterViewModel into registration model.
 */
class RegisterRequestMapper : Mapper<Profile, RegisterViewModel> {

    /**
     * Unlike the credentials mapper, nulls are kept here; phoneNumber is always null because the
     * register form supplies none.
     */
    override fun map(origin: RegisterViewModel): Profile =
        Profile(
            firstName = origin.headerText.e(),
            lastName = origin.errorText.e(),
            email = origin.subtitleText.e(),
            phoneNumber = null,
            subscribed = origin.acceptsMarketing.e(),
            refreshSignal = origin.refreshSignal.e()
        )
}
