/*
 * Maps a network result to a user result: a success has its authentication payload turned into a
 * User by the injected mapper, while a failure keeps its error.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.component.account.domain.model.Credentials
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.User

/**
 * Implementation of [AuthenticationResultMapper]
 *
 * @param networkToDomainAuthenticationMapper The mapper use to extract the authentication token and create the user
 */
class NetworkPoqResultAuthenticationMapper(
    private val networkToDomainAuthenticationMapper: UserAuthenticationMapper
) : AuthenticationResultMapper {

    override fun <E> mapAuthenticationResult(
        networkPoqResult: PoqResult<NetworkAuthentication, out E>,
        currentUser: User,
        credentials: Credentials
    ): PoqResult<User, E> {
        // Success wraps whatever mapAuthentication returns, which is currentUser itself when
        // tokens are missing, so a Success here does not always mean a new session; Failure is
        // returned as is.
        return when (networkPoqResult) {
            is PoqResult.Success ->
                PoqResult.Success(
                    value = networkToDomainAuthenticationMapper.mapAuthentication(
                        networkPoqResult.value,
                        currentUser,
                        credentials
                    )
                )
            is PoqResult.Failure -> networkPoqResult
        }
    }
}
