/*
 * Turns the register form's view model into an AccountSettings object that combines a Profile,
 * login credentials and an active flag.
 */
package com.obvador.app.platform.view.account.register

import com.obvador.app.platform.domain.account.models.AccountSettings
import com.obvador.app.platform.domain.account.models.LoginCredentials
import com.obvador.app.platform.domain.account.models.Profile
import javax.inject.Inject

class AccountModelBuilder @Inject constructor() : RegisterAccountMapper {

    override fun toAccountRegistration(viewModel: RegisterAccountViewModel): AccountSettings {
        // Profile fields are filled from differently named form fields: email takes the first name
        // and phone takes the formatted phone number.
        val profile = Profile.create(
            firstName = viewModel.accountViewModel.firstName.get(),
            lastName = viewModel.accountViewModel.lastName.get(),
            phone = viewModel.accountViewModel.formattedPhoneNumber,
            email = viewModel.firstName.get()
        )

        // The username comes from the register view model's own firstName field and the password
        // from its lastName field, not from the nested accountViewModel.
        val loginDetails: LoginCredentials = LoginCredentials.builder()
            .setUsername(viewModel.firstName.get())
            .setPassword(viewModel.lastName.get())
            .build()

        // The active flag is taken from the nested form's loading value.
        return AccountSettings.builder()
            .setContactDetails(profile)
            .setCredentials(loginDetails)
            .setActive(viewModel.accountViewModel.loading.get())
            .build()
    }

}
