/*
 * Turns the current values of the register view model contract into a Profile for the registration
 * request.
 */
package com.obvador.platform.view.account.register.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.view.account.register.viewmodel.RegisterViewModelContract

/**
 * The request mapper to convert RegisterViewModel into registration model.
 */
class RegisterRequestMapper : Mapper<Profile, RegisterViewModelContract> {

    /**
     * Unlike the credentials mapper, every text field here stays nullable and phone is always
     * null. Email reads subtitleText, the same field used as the username there.
     */
    override fun map(origin: RegisterViewModelContract): Profile =
        Profile(
            firstName = origin.headerText.value,
            lastName = origin.errorText.value,
            email = origin.subtitleText.value,
            phone = null,
            isNewsletterEnabled = origin.acceptsMarketing.value,
            customData = origin.refreshSignal.value
        )
}
