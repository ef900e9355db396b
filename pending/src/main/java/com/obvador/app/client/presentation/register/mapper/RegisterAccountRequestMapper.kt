package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel
import javax.inject.Inject

class RegisterAccountRequestMapper @Inject constructor(
    private val epsilonAddressMapper: EpsilonAddressMapper
) {

    /**
     * Builds the same name, email, phone and birth date as RegisterAccountDataMapper, with
     * empty-string defaults, plus the address from the form.
     */
    fun map(viewModel: RegisterStep2ViewModel): HotTopicCreateEpsilonRequest {
        val firstName = viewModel.registerAccountData.e()?.firstName ?: ""
        val lastName = viewModel.registerAccountData.e()?.lastName ?: ""
        val email = viewModel.registerAccountData.e()?.email ?: ""
        val phone = viewModel.registerAccountData.e()?.phoneNumber ?: ""
        val dateOfBirth = viewModel.birthDate.e()
        val address = epsilonAddressMapper.map(viewModel.addressViewModel)
        return HotTopicCreateEpsilonRequest(firstName, lastName, email, dateOfBirth, phone, address)
    }
}
