/*
 * Looks up an account over the network. The four caller values are packed into a post request
 * model, and the service reply is converted to the domain model. The platform network helper then
 * wraps the call before it is narrowed back to a single answer.
 */
package com.obvador.app.client.data.repository.register

import com.obvador.app.client.data.models.HotTopicNetworkAccountLookup
import com.obvador.app.client.data.network.apiservice.register.AccountLookupApiService
import com.obvador.app.client.data.network.api.register.models.HotTopicNetworkPostAccountLookup
import com.obvador.app.client.domain.models.HotTopicAccountLookup
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.mapper.Mapper
import io.reactivex.Single

class RegistrationRepositoryImpl(
    private val apiService: AccountLookupApiService,
    private val mapper: Mapper<HotTopicAccountLookup, HotTopicNetworkAccountLookup>,
    private val repositoryNetwork: RepositoryNetwork
) : RegistrationRepository {
    override fun lookupAccount(
        firstName: String,
        lastName: String,
        email: String,
        phoneNumber: String
    ): Single<Result<HotTopicAccountLookup>> {
        // Request fields are passed in the same order as the parameters. singleOrError makes the
        // returned Single fail if the stream from sendSingle completes with no item or emits more
        // than one.
        return apiService.lookupAccount(
            HotTopicNetworkPostAccountLookup(
                firstName,
                lastName,
                email,
                phoneNumber
            )
        )
            .map(mapper::map)
            .let(repositoryNetwork::sendSingle)
            .singleOrError()
    }
}
