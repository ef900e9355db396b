/*
 * Asks the forgot-password network service to reset a user's password, tagging the request with
 * the current country's app id. The shared network helper then turns the call into a stream of
 * Result values.
 */
package com.obvador.app.client.data.repository.forgotpassword

import com.obvador.app.client.data.network.api.forgotpassword.models.HotTopicForgotPasswordRequest
import com.obvador.app.client.data.network.apiservice.forgotpassword.ForgotPasswordNetworkService
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.repository.CountryConfigRepository

import io.reactivex.Observable

import javax.inject.Inject

class HotTopicForgotPasswordRepository @Inject constructor(
    private val countryConfigRepository: CountryConfigRepository,
    private val hotTopicForgotPasswordApiService: ForgotPasswordNetworkService,
    private val repositoryNetwork: RepositoryNetwork
) : ForgotPasswordRepository {
    override fun requestPasswordReset(forgotPasswordRequest: HotTopicForgotPasswordRequest, poqUserId: String): Observable<Result<Unit>> {
        // The country is read on every call rather than at construction, so a change of current
        // country applies to the next request.
        val countryId = countryConfigRepository.getCurrentCountryConfig().appId

        return repositoryNetwork.sendSingle(
            hotTopicForgotPasswordApiService.requestPasswordReset(countryId, poqUserId, forgotPasswordRequest)
        )
    }
}
