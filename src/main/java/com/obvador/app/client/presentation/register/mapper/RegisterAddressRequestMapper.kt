/*
 * Wraps the step-2 view model's address form, mapped by EpsilonAddressMapper, into an
 * UpdateEpsilonRequest.
 */
package com.obvador.app.client.presentation.register.mapper

import com.obvador.app.client.domain.models.UpdateEpsilonRequest
import com.obvador.app.client.presentation.register.step2.RegisterStep2ViewModel2
import javax.inject.Inject

class RegisterAddressRequestMapper @Inject constructor(
    private val epsilonAddressMapper: EpsilonAddressMapper
) {

    fun map(viewModel: RegisterStep2ViewModel2): UpdateEpsilonRequest {
        return UpdateEpsilonRequest(epsilonAddressMapper.map(viewModel.baseFormAddressViewModel))
    }
}
