package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel
import javax.inject.Inject

class RegisterAccountDataMapper @Inject constructor() {

    /**
     * Missing account fields become empty strings rather than null; the birth date passes through
     * as it is, possibly null.
     */
    fun map(viewModel: RegisterStep2ViewModel): HotTopicCreateAccountData {
        // The password is read from placeholderText.
        val password = viewModel.placeholderText.e() ?: ""
        val firstName = viewModel.registerAccountData.e()?.firstName ?: ""
        val lastName = viewModel.registerAccountData.e()?.lastName ?: ""
        val email = viewModel.registerAccountData.e()?.email ?: ""
        val phone = viewModel.registerAccountData.e()?.phoneNumber ?: ""
        val dateOfBirth = viewModel.birthDate.e()
        // trackingSource supplies the email notification choice.
        val emailNotifications = viewModel.trackingSource.p()
        return HotTopicCreateAccountData(
            password,
            firstName,
            lastName,
            email,
            dateOfBirth,
            phone,
            emailNotifications
        )
    }
}
