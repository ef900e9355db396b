/*
 * Converts a network authentication result into a typed current-user result, handing user building
 * to the injected mapper and passing failures through unchanged.
 */
package com.obvador.platform.component.account.data.datasource.network.mapper

import com.obvador.platform.component.account.data.datasource.network.model.NetworkAuthentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.user.domain.model.CurrentUser
import com.obvador.platform.user.domain.model.User

/**
 * Implementation of [AuthenticatedResultMapper]
 *
 * @param mapper the mapper to use to create the user in case the result is a success.
 */
class NetworkPoqResultUserMapper(
    private val mapper: AuthenticatedUserMapper
) : AuthenticatedResultMapper {

    private fun <T> mapAuthenticatedUser(
        networkPoqResult: PoqResult.Success<NetworkAuthentication>,
        currentUser: User
    ): PoqResult<T, Notice> where T : User, T : CurrentUser {
        // A null from the mapper, meaning a token was missing, becomes Failure(Notice.Idle), so a
        // network Success can still end as a Failure.
        return mapper.mapAuthenticatedUser<T>(networkPoqResult.value, currentUser)
            ?.let { PoqResult.Success(it) }
            ?: PoqResult.Failure(Notice.Idle)
    }

    override fun <T> mapAuthenticatedResult(
        networkPoqResult: PoqResult<NetworkAuthentication, Notice>,
        currentUser: User
    ): PoqResult<T, Notice> where T : User, T : CurrentUser {
        // Failure already carries Notice, so it is returned without rewrapping; only Success goes
        // through the mapper.
        return when (networkPoqResult) {
            is PoqResult.Success -> mapAuthenticatedUser(
                networkPoqResult,
                currentUser
            )
            is PoqResult.Failure -> networkPoqResult
        }
    }
}
