/*
 * Collects the step-2 registration view model's values into HotTopicCreateAccountData. Name, email
 * and phone come from registerAccountData. The password and the email-notification flag come from
 * the fields named in the comments below.
 */
package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.HotTopicCreateAccountData
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2
import javax.inject.Inject

class RegisterAccountDataMapper @Inject constructor() {

    fun map(viewModel: RegisterStep2ViewModel2): HotTopicCreateAccountData {
        // The password is read from passwordError, the password field's value.
        val password = viewModel.passwordError.value ?: ""
        // If registerAccountData has no value, first name, last name, email and phone all become
        // empty strings.
        val firstName = viewModel.registerAccountData.value?.firstName ?: ""
        val lastName = viewModel.registerAccountData.value?.lastName ?: ""
        val email = viewModel.registerAccountData.value?.email ?: ""
        val phone = viewModel.registerAccountData.value?.phoneNumber ?: ""
        // The date of birth is passed through as-is, so it may be null.
        val dateOfBirth = viewModel.dob.value
        // passwordObservable (the opt-in box) supplies the email notification choice.
        val emailNotifications = viewModel.passwordObservable.get()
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
