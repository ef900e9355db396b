/*
 * Builds the Epsilon create request from the step-2 view model. Names, email and phone are read
 * from registerAccountData, defaulting to empty strings. The date of birth is passed through
 * possibly null, and the address is produced by EpsilonAddressMapper.
 */
package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2
import javax.inject.Inject

class RegisterAccountRequestMapper @Inject constructor(
    private val epsilonAddressMapper: EpsilonAddressMapper
) {

    fun map(viewModel: RegisterStep2ViewModel2): HotTopicCreateEpsilonRequest {
        val firstName = viewModel.registerAccountData.value?.firstName ?: ""
        val lastName = viewModel.registerAccountData.value?.lastName ?: ""
        val email = viewModel.registerAccountData.value?.email ?: ""
        val phone = viewModel.registerAccountData.value?.phoneNumber ?: ""
        val dateOfBirth = viewModel.dob.value
        // The address comes from the view model's embedded address form state.
        val address = epsilonAddressMapper.map(viewModel.baseFormAddressViewModel)
        return HotTopicCreateEpsilonRequest(firstName, lastName, email, dateOfBirth, phone, address)
    }
}
